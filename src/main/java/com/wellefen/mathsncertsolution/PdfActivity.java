/*
 * Shows a PDF from the app's assets in a PDFView, with page bookmarks, night mode, a
 * distraction-free mode and links to video screens. onCreate reads a saved resume page, sets up
 * the toolbar, loads the bookmark list from preferences named after the PDF name's hash, hides the
 * bookmark sheet and builds a YouTube client. The PDF itself is loaded only from
 * onCreateOptionsMenu, after the menu field is set, because onPageChanged and the toggles read
 * that menu. The bookmarks list is kept sorted and is shared by the menu toggle, the sheet labels
 * and the sheet's click handler. currentPage is updated on every page change, feeds night-mode
 * reloads and is written out in onPause.
 */
package com.wellefen.mathsncertsolution;

import static app.codec.EncodedStrings.decode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.http.HttpTransport;

import com.wellefen.mathsncertsolution.adapter.BottomSheetAdapter;
import com.wellefen.mathsncertsolution.model.PlaylistVideos;
import com.wellefen.mathsncertsolution.youtube.Youtube12_video_Activity;
import com.wellefen.mathsncertsolution.youtube.Youtube12_playlist_Activity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import g.q.d.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class PdfActivity extends AppCompatActivity implements OnErrorListener, OnPageChangeListener {
    /**
     * Preferences holding this PDF's bookmark list; set by loadBookmarks and written by
     * toggleBookmark.
     */
    private SharedPreferences preferences;
    /**
     * Current night-mode flag; toggleNightMode changes it only after reloading the PDF with the
     * new value.
     */
    private boolean nightMode;
    /**
     * True while the toolbar is hidden, so that onBackPressed restores it instead of leaving the
     * screen.
     */
    private boolean toolbarHidden;
    /**
     * Options menu stored in onCreateOptionsMenu; the bookmark item is reached through it on every
     * page change and toggle.
     */
    private Menu menu;
    /**
     * Rebuilt from an intent extra each time a video screen is opened.
     */
    private PlaylistVideos playlist;
    /**
     * YouTube client built in onCreate and handed to the video screens.
     */
    private com.google.api.services.youtube.YouTube youtubeService;

    static {
        decode(-22303581582667L);
        decode(-22204797334859L);
    }

    /**
     * Starts the given video or playlist activity. It builds a PlaylistVideos from an intent extra
     * and passes the position, the toolbar title, the chapter name and a one-element array holding
     * the playlist id as extras. The playlist object and the YouTube client travel through static
     * setters on the target classes, not through the intent, and both are set before startActivity
     * runs.
     */
    private final void openVideoScreen(int positionScreen, Class<?> screenVideo) {
        Intent intent = this.getIntent();
        ChapterVideoConfig config = ChapterVideoConfig.INSTANCE;
        String chapterName = intent.getStringExtra(config.getCHANNEL_LABEL());
        this.playlist = new PlaylistVideos(this.getIntent().getStringExtra(config.getFALLBACK_VIDEO_EMBED_URL()));
        Intent videoIntent = new Intent(this, screenVideo);
        videoIntent.putExtra(config.getFALLBACK_VIDEO_BASE_URL(), positionScreen);
        videoIntent.putExtra(config.getVIDEO_FILE_SEPARATOR(), ((Toolbar) this.findViewCached(ViewIds.toolbar)).getTitle());
        videoIntent.putExtra(config.getCHANNEL_LABEL(), chapterName);
        videoIntent.putExtra(config.getFALLBACK_VIDEO_EMBED_URL(), new String[]{this.playlist.playlistId});
        Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
        PlaylistVideos videos = this.playlist;
        if (videos == null) {
            i_2.p(decode(-29257133634891L));
        }

        companion.rememberVideos(videos);
        com.google.api.services.youtube.YouTube youtube = this.youtubeService;
        if (youtube == null) {
            i_2.p(decode(-29188414158155L));
        }

        companion.storeYoutubeService(youtube);
        Youtube12_playlist_Activity.setYoutubeService(youtube);
        this.startActivity(videoIntent);
    }

    /**
     * Labels shown in the bookmark sheet, rebuilt from bookmarks each time the sheet opens.
     */
    private ArrayList<String> pageLabels = new ArrayList<>();
    /**
     * Zero-based page indexes kept in ascending order, so the sheet's item positions match the
     * entries here.
     */
    private ArrayList<Integer> bookmarks = new ArrayList<>();
    /**
     * The JSON factory and HTTP transport below are what onCreate builds the YouTube client on.
     */
    private final com.google.api.client.json.jackson2.JacksonFactory jsonFactory = new com.google.api.client.json.jackson2.JacksonFactory();
    private final HttpTransport transport = com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport();
    /**
     * Raw id-to-view map, created lazily by findViewCached.
     */
    private HashMap viewCache;
    /**
     * Name of the bookmark preferences file: the PDF name's hashCode written as a decimal string.
     */
    private String prefsName;
    /**
     * Asset path of the PDF, taken from an intent extra in onCreate.
     */
    private String pdfName;
    /**
     * Zero-based page last reported by the viewer, or the resume page read in onCreate until the
     * first report.
     */
    private int currentPage;
    /**
     * Behavior of the bookmark card, created in setupBottomSheet.
     */
    private BottomSheetBehavior<View> bottomSheet;
    /**
     * Replaced by a new adapter each time the sheet opens.
     */
    private BottomSheetAdapter thumbnailAdapter;

    /**
     * Static accessor the sheet's click listener uses to index the live bookmark list.
     */
    public static final ArrayList getBookmarks(PdfActivity activity) {
        return activity.bookmarks;
    }

    /**
     * Static accessor used by the sheet's state callback and close button.
     */
    public static final BottomSheetBehavior getBottomSheet(PdfActivity activity) {
        BottomSheetBehavior<View> sheet = activity.bottomSheet;
        if (sheet == null) {
            i_2.p(decode(-22234862105931L));
        }

        return sheet;
    }

    public static final void hideSystemUiOf(PdfActivity activity) {
        activity.hideSystemUi();
    }

    /**
     * Adds or removes the current page as a bookmark and confirms it with a snackbar showing the
     * 1-based number. It then updates the menu item's check state and title and saves the whole
     * list. For example, on page index 4 the snackbar shows 5, and 4 is the value stored.
     */
    private final void toggleBookmark() {
        PDFView pdfView = (PDFView) this.findViewCached(ViewIds.pdfView);
        i_2.d(pdfView, decode(-27049520444747L));
        int page = pdfView.getCurrentPage();
        MenuItem item;
        long titleId;
        if (this.bookmarks.contains(page)) {
            // Boxing to Integer makes remove() drop the value 4, not the element at index 4.
            this.bookmarks.remove(Integer.valueOf(page));
            CoordinatorLayout layout = (CoordinatorLayout) this.findViewCached(ViewIds.rootLayout);
            i_2.d(layout, decode(-26946441229643L));
            ColorHelper.snackbar(this, layout, decode(-28015888086347L) + (page + 1) + decode(-27904218936651L));
            Menu currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-27844089394507L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-27874154165579L));
            item.setChecked(false);
            currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-27642225931595L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-27672290702667L));
            titleId = -28574233834827L;
        } else {
            this.bookmarks.add(page);
            // Sorting after each insert keeps the list ascending, so adding 9 to [2, 12] gives [2,
            // 9, 12] and the sheet positions still line up.
            Collections.sort(bookmarks);
            CoordinatorLayout layout = (CoordinatorLayout) this.findViewCached(ViewIds.rootLayout);
            i_2.d(layout, decode(-28453974750539L));
            ColorHelper.snackbar(this, layout, decode(-28423909979467L) + (page + 1) + decode(-28346600568139L));
            Menu currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-28277881091403L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-28307945862475L));
            item.setChecked(true);
            currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-28041657890123L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-28106082399563L));
            titleId = -24541259543883L;
        }

        item.setTitle(decode(titleId));
        SharedPreferences prefs = this.preferences;
        if (prefs == null) {
            i_2.p(decode(-24485424969035L));
        }

        SharedPreferences.Editor editor = prefs.edit();
        i_2.d(editor, decode(-24506899805515L));
        // The full sorted list is written on every toggle, and apply() saves it asynchronously.
        ColorHelper.putIntArray(editor, decode(-24352280982859L), this.bookmarks).apply();
    }

    /**
     * Slides the toolbar up by its own bottom edge so it leaves the screen fully. Only when the
     * animation ends is it set to GONE and the status bar hidden. toolbarHidden is set at once, so
     * a back press during the slide already takes the restore path.
     */
    private final void hideToolbarAnimated() {
        ((Toolbar) this.findViewCached(ViewIds.toolbar)).animate().translationY(-((float) ((Toolbar) this.findViewCached(ViewIds.toolbar)).getBottom())).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                i_2.e(animation, decode(-19108125914443L));
                ViewGroup toolbar = (ViewGroup) PdfActivity.this.findViewCached(ViewIds.toolbar);
                i_2.d(toolbar, decode(-19151075587403L));
                toolbar.setVisibility(8);
                PdfActivity.this.hideSystemUi();
            }
        }).setInterpolator(new AccelerateInterpolator()).start();
        CoordinatorLayout layout = (CoordinatorLayout) this.findViewCached(ViewIds.rootLayout);
        i_2.d(layout, decode(-25606411433291L));
        ColorHelper.snackbar(this, layout, decode(-25438907708747L));
        this.toolbarHidden = true;
    }

    /**
     * Flips night mode by reloading the PDF at currentPage with the opposite flag, then updates
     * the menu title. nightMode is assigned last, after the reload that already uses the new
     * value.
     */
    private final void toggleNightMode() {
        MenuItem item;
        long titleId;
        boolean enabled;
        if (!this.nightMode) {
            enabled = true;
            this.reloadPdf(this.currentPage, enabled);
            Menu currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-30700242646347L));
            }

            item = currentMenu.findItem(R.id.action_night);
            i_2.d(item, decode(-30592868463947L));
            titleId = -30502674150731L;
        } else {
            enabled = false;
            this.reloadPdf(this.currentPage, enabled);
            Menu currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-30403889902923L));
            }

            item = currentMenu.findItem(R.id.action_night);
            i_2.d(item, decode(-30433954673995L));
            titleId = -30275040884043L;
        }

        item.setTitle(decode(titleId));
        this.nightMode = enabled;
    }

    /**
     * Flag 4 is SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar; onBackPressed clears it by
     * setting 0.
     */
    private final void hideSystemUi() {
        Window window = this.getWindow();
        i_2.d(window, decode(-25395958035787L));
        View decorView = window.getDecorView();
        i_2.d(decorView, decode(-25322943591755L));
        decorView.setSystemUiVisibility(4);
    }

    /**
     * pdfName must be set first because its hash names the preferences file. The loaded list is
     * sorted so that later inserts and sheet positions keep ascending order.
     */
    private final void loadBookmarks() {
        // Bookmarks are stored in preferences named after the PDF's hash.
        this.prefsName = String.valueOf(this.pdfName.hashCode());
        SharedPreferences prefs = this.getSharedPreferences(this.prefsName, 0);
        i_2.d(prefs, decode(-30055997551947L));
        this.preferences = prefs;
        if (prefs == null) {
            i_2.p(decode(-29828364285259L));
        }

        this.bookmarks = ColorHelper.getIntArray(prefs, decode(-29781119645003L));
        Collections.sort(bookmarks);
    }

    /**
     * setSupportActionBar must run before the getSupportActionBar calls, which would return null
     * and skip their steps otherwise. A tap on the navigation icon finishes the activity.
     */
    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar) this.findViewCached(ViewIds.toolbar));
        ((Toolbar) this.findViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PdfActivity.this.finish();
            }
        });
        ActionBar actionBar;
        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setTitle(decode(-29549191411019L));
        }

        Toolbar toolbar = (Toolbar) this.findViewCached(ViewIds.toolbar);
        i_2.d(toolbar, decode(-29519126639947L));
        // The action-bar title set above is replaced here by the title from an intent extra.
        toolbar.setTitle(this.getIntent().getStringExtra(decode(-29416047424843L)));
    }

    /**
     * Thin alias for loadPdf, used by the menu setup and the night-mode toggle.
     */
    private final void reloadPdf(int page, boolean nightMode) {
        this.loadPdf(page, nightMode);
    }

    /**
     * Binds the behavior to the bookmark card and starts it hidden until the bookmarks menu item
     * opens it.
     */
    private final void setupBottomSheet() {
        BottomSheetBehavior behavior = BottomSheetBehavior.from((CardView) this.findViewCached(ViewIds.bottomSheetCard));
        i_2.d(behavior, decode(-29819774350667L));
        this.bottomSheet = behavior;
        if (behavior == null) {
            i_2.p(decode(-30674472842571L));
        }

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Loads the asset named by pdfName with a password, annotation rendering and a scroll handle,
     * and reports errors and page changes back to this activity. Each call reloads the whole
     * document.
     */
    private final void loadPdf(int page, boolean nightMode) {
        PDFView pdfView = (PDFView) this.findViewCached(ViewIds.pdfView);
        String source = this.pdfName;
        if (source == null) {
            i_2.p(decode(-29454702130507L));
        }

        PDFView.Configurator configurator = pdfView.fromAsset(source);
        configurator.password(decode(-29355917882699L));
        // The jump waits for the load-complete callback because the document has no pages before
        // then; page comes from the call, so a night-mode reload returns to currentPage.
        configurator.onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
            @Override
            public final void loadComplete(int pages) {
                ((PDFView) PdfActivity.this.findViewCached(ViewIds.pdfView)).jumpTo(page, true);
            }
        });
        configurator.onError(this);
        configurator.nightMode(nightMode);
        configurator.onPageChange(this);
        configurator.enableAnnotationRendering(true);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.load();
    }

    /**
     * Rebuilds the labels from the sorted bookmarks, so [0, 7] gives "1" and "8", then opens the
     * sheet.
     */
    private final void updateBookmarkLabels() {
        this.pageLabels = new ArrayList<>();
        Iterable bookmarkList = (Iterable) this.bookmarks;
        Iterator iterator = bookmarkList.iterator();

        // Labels are 1-based page numbers.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int page = ((Number) element).intValue();
            this.pageLabels.add(String.valueOf(page + 1));
        }

        this.showBookmarkSheet();
    }

    /**
     * Opens the bookmark sheet as a four-column grid with a fresh adapter. A tap at position p
     * jumps to bookmarks.get(p), which works because the labels were built from the same list in
     * the same order. The title text depends on whether any bookmarks exist. The close icon hides
     * the sheet.
     */
    private final void showBookmarkSheet() {
        this.thumbnailAdapter = new BottomSheetAdapter(this.pageLabels, this, new BottomSheetAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                i_2.e(view, decode(-22191912432971L));
                PDFView pdfView = (PDFView) PdfActivity.this.findViewCached(ViewIds.pdfView);
                Object bookmark = PdfActivity.getBookmarks(PdfActivity.this).get(position);
                i_2.d(bookmark, decode(-22179027531083L));
                pdfView.jumpTo(((Number) bookmark).intValue(), true);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        ((RecyclerView) this.findViewCached(ViewIds.bookmarkList)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.bookmarkList);
        i_2.d(recyclerView, decode(-26886311687499L));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (RecyclerView) this.findViewCached(ViewIds.bookmarkList);
        i_2.d(recyclerView, decode(-26869131818315L));
        BottomSheetAdapter adapter = this.thumbnailAdapter;
        if (adapter == null) {
            i_2.p(decode(-26783232472395L));
        }

        recyclerView.setAdapter(adapter);
        BottomSheetBehavior<View> sheet = this.bottomSheet;
        if (sheet == null) {
            i_2.p(decode(-26624318682443L));
        }

        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (this.pageLabels.isEmpty()) {
            TextView titleView = (TextView) this.findViewCached(ViewIds.bookmarkTitle);
            i_2.d(titleView, decode(-26547009271115L));
            String format = decode(-26568484107595L);
            Object[] args = new Object[]{decode(-26478289794379L)};
            String text = String.format(format, Arrays.copyOf(args, args.length));
            i_2.d(text, decode(-26499764630859L));
            titleView.setText(text);
        } else {
            TextView titleView = (TextView) this.findViewCached(ViewIds.bookmarkTitle);
            i_2.d(titleView, decode(-27354463122763L));
            String format = decode(-27307218482507L);
            Object[] args = new Object[]{decode(-27285743646027L)};
            String text = String.format(format, Arrays.copyOf(args, args.length));
            i_2.d(text, decode(-27268563776843L));
            titleView.setText(text);
        }

        sheet = this.bottomSheet;
        if (sheet == null) {
            i_2.p(decode(-27126829856075L));
        }

        sheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                i_2.e(bottomSheet, decode(-33040999822667L));
            }

            @Override
            @SuppressLint({"SwitchIntDef"})
            public void onStateChanged(View bottomSheet, int newState) {
                i_2.e(bottomSheet, decode(-33053884724555L));
                // Dragging down to the collapsed state goes straight on to hidden, so the sheet is
                // only ever expanded or hidden.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    PdfActivity.getBottomSheet(PdfActivity.this).setState(BottomSheetBehavior.STATE_HIDDEN);
                }

            }
        });
        ((ImageView) this.findViewCached(ViewIds.closeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PdfActivity.getBottomSheet(PdfActivity.this).setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
    }

    // Caches view lookups by id.
    public View findViewCached(int id) {
        // Keys are boxed ids. A null lookup result is stored too, but get returns null for it, so
        // a missing view is searched for again on each call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onError(Throwable error) {
        // Only UnsatisfiedLinkError gets a response: a long toast, then an intent built from the
        // package name, with any failure to start it swallowed. All other errors are ignored.
        i_2.e(error, decode(-26323670971723L));
        if (error instanceof UnsatisfiedLinkError) {
            Toast.makeText(this, decode(-26332260906315L), 1).show();
            Uri uri = Uri.parse(decode(-26014433326411L) + this.getPackageName());
            Intent intent = new Intent(decode(-25864109471051L), uri);
            intent.addFlags(1208483840);

            try {
                this.startActivity(intent);
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Records the page for onPause and night-mode reloads, and syncs the bookmark item's check
        // state and title to whether the newly shown page is bookmarked.
        this.currentPage = page;
        MenuItem item;
        long titleId;
        if (this.bookmarks.contains(page)) {
            Menu currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-24390935688523L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-24283561506123L));
            item.setChecked(true);
            currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-25288583853387L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-25181209670987L));
            titleId = -25052360652107L;
        } else {
            Menu currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-24962166338891L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-24992231109963L));
            item.setChecked(false);
            currentMenu = this.menu;
            if (currentMenu == null) {
                i_2.p(decode(-24794662614347L));
            }

            item = currentMenu.findItem(R.id.action_bookmarkmenu);
            i_2.d(item, decode(-24790367647051L));
            titleId = -25692310779211L;
        }

        item.setTitle(decode(titleId));
    }

    @Override
    public void onBackPressed() {
        Toolbar toolbar;
        // With the toolbar hidden, a back press makes it visible, slides it back to its resting
        // place and clears the system UI flags instead of leaving. Otherwise normal back handling
        // applies.
        if (this.toolbarHidden) {
            toolbar = (Toolbar) this.findViewCached(ViewIds.toolbar);
            i_2.d(toolbar, decode(-22441020536139L));
            toolbar.setVisibility(0);
            ((Toolbar) this.findViewCached(ViewIds.toolbar)).animate().translationY(0.0F).setListener(new ToolbarShowListener()).setInterpolator(new AccelerateInterpolator()).start();
            Window window = this.getWindow();
            i_2.d(window, decode(-22337941321035L));
            View decorView = window.getDecorView();
            i_2.d(decorView, decode(-22402365830475L));
            decorView.setSystemUiVisibility(0);
            this.toolbarHidden = false;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The resume page comes from preferences named by an intent extra, and a snackbar appears
        // only when that page is nonzero. pdfName must be set before loadBookmarks hashes it, and
        // the sheet behavior must exist before any menu item can open it.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pdf);
        this.currentPage = this.getSharedPreferences(this.getIntent().getStringExtra(decode(-29046680237387L)), 0).getInt(decode(-28947895989579L), 0);
        if (this.currentPage != 0) {
            Snackbar.make((CoordinatorLayout) this.findViewCached(ViewIds.rootLayout), decode(-28977960760651L), Snackbar.LENGTH_SHORT).show();
        }

        this.setupToolbar();
        String pdfExtra = this.getIntent().getStringExtra(decode(-28733147624779L));
        i_2.d(pdfExtra, decode(-28788982199627L));
        this.pdfName = pdfExtra;
        this.getIntent().getBooleanExtra(ChapterVideoConfig.INSTANCE.getPREFERRED_VIDEO_EXTENSION(), false);
        this.loadBookmarks();
        this.setupBottomSheet();
        // The client is built with no request initializer and takes its application name and root
        // URL from resources.
        com.google.api.services.youtube.YouTube youtube = (new com.google.api.services.youtube.YouTube.Builder(this.transport, this.jsonFactory, null)).setApplicationName(this.getResources().getString(R.string.app_name)).setRootUrl(this.getString(R.string.youtube_root_url)).build();
        i_2.d(youtube, decode(-28642953311563L));
        this.youtubeService = youtube;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Loads the PDF here, at the resume page and in day mode, once the menu that the page
        // callbacks use has been stored.
        i_2.e(menu, decode(-29295788340555L));
        MenuInflater inflater = this.getMenuInflater();
        i_2.d(inflater, decode(-29282903438667L));
        inflater.inflate(R.menu.menu_toolbar_pdf, menu);
        this.menu = menu;
        this.reloadPdf(this.currentPage, false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it restores a hidden toolbar first. Both
        // video entries start at position 0. Sharing runs only when the storage permission check
        // passes.
        i_2.e(item, decode(-29235658798411L));
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;
            case R.id.action_bookmarkmenu:
                this.toggleBookmark();
                break;
            case R.id.action_night:
                this.toggleNightMode();
                break;
            case R.id.action_share:
                if (ColorHelper.checkPermissionStorage(this)) {
                    ShareUtilsKt.shareApp(this);
                }
                break;
            case R.id.distraction_free:
                this.hideToolbarAnimated();
                break;
            case R.id.play_btn:
                this.openVideoScreen(0, Youtube12_video_Activity.class);
                break;
            case R.id.play_playlists:
                this.openVideoScreen(0, Youtube12_playlist_Activity.class);
                break;
            case R.id.show_bookmarksmenu:
                this.updateBookmarkLabels();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onPause() {
        // Saves the last page the viewer reported into preferences named by an intent extra.
        super.onPause();
        SharedPreferences.Editor editor = this.getSharedPreferences(this.getIntent().getStringExtra(decode(-22509740012875L)), 0).edit();
        editor.putInt(decode(-22410955765067L), this.currentPage);
        editor.apply();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
