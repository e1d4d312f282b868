/*
 * Lists the chapters chosen by a number passed in the launching intent, and opens PdfActivity for
 * the tapped chapter. If an interstitial ad is ready, it shows that ad first. onCreate inflates
 * the layout, starts an ad request, sets up the toolbar, then builds the list, filling it from
 * ChapterListLoader. A tap goes from the adapter listener through openChapter to showAdThenOpen.
 * With a ready ad, the PDF opens after the ad is dismissed or fails to show. With no ad, the PDF
 * opens at once and a new ad is requested. The interstitialAd field links the load callback to the
 * tap path.
 */
package com.wellefen.mathsncertsolution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.http.HttpTransport;

import com.wellefen.mathsncertsolution.R;
import com.wellefen.mathsncertsolution.adapter.ChapterAdapter;
import com.wellefen.mathsncertsolution.model.ChapterModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExerciseActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * The same list instance goes to the adapter and to the click callbacks, and is filled in
     * place by populateChapters.
     */
    private final ArrayList<ChapterModel> chapters = new ArrayList<>();
    private final com.google.api.client.json.jackson2.JacksonFactory jsonFactory = new com.google.api.client.json.jackson2.JacksonFactory();
    private final HttpTransport transport = com.google.api.client.extensions.android.http.AndroidHttp.newCompatibleTransport();
    /**
     * Created lazily by getViewCached; maps a boxed view id to the view found for it.
     */
    private HashMap viewCache;
    /**
     * Set by the load callback. Cleared when loading fails, when showing fails, or once the ad is
     * shown. Non-null means an ad is ready for the next tap.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * Gets the PDF opened either straight away or from the ad callbacks, so it opens exactly once
     * per tap on every branch.
     */
    private void showAdThenOpen(final int position, final ArrayList<ChapterModel> chapters) {
        if (interstitialAd != null) {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        openPdfFromAd(ExerciseActivity.this, chapters, position);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Dropping the ad that could not be shown lets the next tap take the
                        // direct branch and request a fresh ad.
                        interstitialAd = null;
                        openPdfFromAd(ExerciseActivity.this, chapters, position);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Each ad is shown once. Clearing it here sends the next tap down the
                        // no-ad branch, which opens directly and loads a replacement.
                        interstitialAd = null;
                    }
                });
            }
            com.google.android.gms.ads.interstitial.InterstitialAd a2 = interstitialAd;
            if (a2 != null) {
                a2.show(this);
                return;
            }
            return;
        }
        // The PDF opens before the ad request, which is asynchronous and only matters for a later
        // tap.
        launchPdf(chapters, position);
        loadAd();
    }

    /**
     * Static entry point used by the adapter's click listener.
     */
    public static void openChapter(ExerciseActivity $this, int position, ArrayList chapters) {
        $this.showAdThenOpen(position, chapters);
    }

    /**
     * Static entry point used by the ad callbacks once the ad is gone.
     */
    public static void openPdfFromAd(ExerciseActivity $this, ArrayList chapters, int position) {
        $this.launchPdf(chapters, position);
    }

    private void setupRecyclerView() {
        int recyclerViewId = ViewIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) getViewCached(recyclerViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) getViewCached(recyclerViewId)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) getViewCached(recyclerViewId);
        recyclerView2.setAdapter(new ChapterAdapter(chapters, this, new ChapterAdapter.ChapterClickListener() {
            @Override
            public void onChapterClick(int position) {
                openChapter(ExerciseActivity.this, position, chapters);
            }
        }));
        // Filling only an empty list keeps a repeated setup from appending the same chapters
        // twice.
        if (chapters.isEmpty()) {
            populateChapters();
        }

        // Builds a YouTube API client from the shared transport and JSON factory, with the app
        // name and root URL taken from string resources.
        new com.google.api.services.youtube.YouTube.Builder(transport, jsonFactory, null)
                .setApplicationName(getResources().getString(R.string.app_name))
                .setRootUrl(getString(R.string.youtube_root_url)).build();
    }

    /**
     * The navigation arrow finishes the activity. The action bar title is blanked so the separate
     * title view, set from the "filename" extra, is the only title shown.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) getViewCached(ViewIds.toolbar));
        ((Toolbar) getViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setTitle("");
        }
        TextView textView = (TextView) getViewCached(ViewIds.toolbarTitle);
        textView.setText(getIntent().getStringExtra("filename"));
    }

    /**
     * Does nothing unless getUSE_DYNAMIC_TOC() is true. In that case it requests an interstitial
     * with the id from getYOUTUBE_PROJECT_ID() and also loads the banner AdView with the same
     * request.
     */
    private void loadAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        ChapterVideoConfig config = ChapterVideoConfig.INSTANCE;
        if (config.getUSE_DYNAMIC_TOC()) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(getApplicationContext(), config.getYOUTUBE_PROJECT_ID(), adRequest,
                    new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Leaves the field null, so taps open PDFs directly until a later load
                    // succeeds.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    // The parameter shadows the field, so the qualified this is needed to store
                    // the ad.
                    ExerciseActivity.this.interstitialAd = interstitialAd;
                }
            });
            ((AdView) getViewCached(ViewIds.adView)).loadAd(adRequest);
        }
    }

    /**
     * Precondition: position must be a valid index into chapters. The extra keys are the strings
     * returned by ChapterVideoConfig getters, which PdfActivity reads under the same keys.
     */
    private void launchPdf(ArrayList<ChapterModel> chapters, int position) {
        Intent intent = new Intent(this, PdfActivity.class);
        ChapterVideoConfig config = ChapterVideoConfig.INSTANCE;
        intent.putExtra(config.getVIDEO_FILE_SUFFIX(), chapters.get(position).getPdfname());
        intent.putExtra(config.getVIDEO_FILE_SEPARATOR(), chapters.get(position).getChaptername());
        // Forwards the value this activity received under the VIDEO_FILE_SEPARATOR key, re-keyed
        // as CHANNEL_LABEL.
        intent.putExtra(config.getCHANNEL_LABEL(), getIntent().getStringExtra(config.getVIDEO_FILE_SEPARATOR()));
        if (chapters.get(position).getVideosArray() != null) {
            String extra = config.getFALLBACK_VIDEO_EMBED_URL();
            String[] videosArray = chapters.get(position).getVideosArray();
            // Only the first video of the chapter is passed on.
            intent.putExtra(extra, videosArray != null ? videosArray[0] : null);
        }
        startActivity(intent);
    }

    /**
     * The extra must hold a decimal integer, since parseInt throws NumberFormatException on null
     * or non-numeric text. Values 0 to 14 select fillChapter1 to fillChapter15; for example, "3"
     * calls fillChapter4. Any other number leaves the list empty.
     */
    private void populateChapters() {
        String position1 = getIntent().getStringExtra(ChapterVideoConfig.INSTANCE.getFALLBACK_VIDEO_BASE_URL());
        switch (Integer.parseInt(position1)) {
            case 0:
                ChapterListLoader.INSTANCE.fillChapter1(chapters);
                break;
            case 1:
                ChapterListLoader.INSTANCE.fillChapter2(chapters);
                break;
            case 2:
                ChapterListLoader.INSTANCE.fillChapter3(chapters);
                break;
            case 3:
                ChapterListLoader.INSTANCE.fillChapter4(chapters);
                break;
            case 4:
                ChapterListLoader.INSTANCE.fillChapter5(chapters);
                break;
            case 5:
                ChapterListLoader.INSTANCE.fillChapter6(chapters);
                break;
            case 6:
                ChapterListLoader.INSTANCE.fillChapter7(chapters);
                break;
            case 7:
                ChapterListLoader.INSTANCE.fillChapter8(chapters);
                break;
            case 8:
                ChapterListLoader.INSTANCE.fillChapter9(chapters);
                break;
            case 9:
                ChapterListLoader.INSTANCE.fillChapter10(chapters);
                break;
            case 10:
                ChapterListLoader.INSTANCE.fillChapter11(chapters);
                break;
            case 11:
                ChapterListLoader.INSTANCE.fillChapter12(chapters);
                break;
            case 12:
                ChapterListLoader.INSTANCE.fillChapter13(chapters);
                break;
            case 13:
                ChapterListLoader.INSTANCE.fillChapter14(chapters);
                break;
            case 14:
                ChapterListLoader.INSTANCE.fillChapter15(chapters);
                break;
        }
    }

    // Caches view lookups by id.
    public View getViewCached(int id) {
        // The map is created on first use, so it costs nothing until a view is looked up.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // The first lookup of an id calls findViewById and stores the result; later lookups return
        // the stored view. Entries are never refreshed, so the cache holds only while the layout
        // set in onCreate stays in place.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * setContentView must come first, because the toolbar and list setup look views up in the
     * inflated layout. Calling loadAd early gives an ad time to arrive before the first tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadAd();
        setupToolbar();
        setupRecyclerView();
    }
}
