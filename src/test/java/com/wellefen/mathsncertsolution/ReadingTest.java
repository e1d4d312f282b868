/*
 * Follows the reading path from a chapter to its exercises to a PDF and checks the PDF screen:
 * resuming at the last page, bookmarks, night mode, full screen, sharing after a storage request,
 * a failing ad and a missing file. Robolectric records an activity start but creates nothing, so
 * follow builds the next activity from the recorded intent and then idles. openChapter stores the
 * exercise screen in the exercises field, which openExercise reads, so openChapter must come first
 * in each test. Bookmarks and last pages live in SharedPreferences and so outlive a screen within
 * one test.
 */
package com.wellefen.mathsncertsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Set by openChapter; openExercise and later taps on the exercise list start from it.
     */
    private ExerciseActivity exercises;

    private static void idle() {
        // Moves the main looper clock one second, running whatever is posted or scheduled within
        // it, such as delays after a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(RecyclerView list, int row) {
        AppStart.row(list, row).performClick();
        idle();
    }

    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Takes the intent the tap started from the source activity, builds that screen through
        // its whole setup, then lets its posted work run.
        ActivityController<T> next = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        idle();
        return next;
    }

    private ExerciseActivity openChapter(int row) throws Exception {
        Activity main = AppStart.launch();
        click(main.findViewById(R.id.chapterList), row);
        // Stores the exercise screen as well as returning it, for openExercise.
        return exercises = follow(main, ExerciseActivity.class).get();
    }

    private ActivityController<PdfActivity> openExercise(int row) {
        click(exercises.findViewById(R.id.recyclerView), row);
        return follow(exercises, PdfActivity.class);
    }

    private ActivityController<PdfActivity> openPdf(int chapterRow, int exerciseRow) throws Exception {
        openChapter(chapterRow);
        return openExercise(exerciseRow);
    }

    private static PDFView pdf(Activity a) {
        return a.findViewById(R.id.pdfView);
    }

    private static MenuItem select(Activity a, int id) {
        MenuItem item = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(id);
        a.onOptionsItemSelected(item);
        idle();
        return item;
    }

    /**
     * Searches the text of every text view in the window, so toast-like or inline messages count
     * only if they are shown as views.
     */
    private static boolean shows(Activity a, String text) {
        return AppStart.texts(a.getWindow().getDecorView()).contains(text);
    }

    private static String savedBookmarks(Activity a) {
        // The preferences file is named by the decimal hashCode of the PDF's asset path, here
        // chapter 1's first exercise; null means nothing was ever saved.
        return a.getSharedPreferences(String.valueOf("maths_8/ch1/11.pdf".hashCode()), 0).getString("bookmarks", null);
    }

    private static int sheetState(Activity a) {
        // BottomSheetBehavior states: 3 is STATE_EXPANDED and 5 is STATE_HIDDEN, as checked below.
        return BottomSheetBehavior.from(a.findViewById(R.id.bottomSheetCard)).getState();
    }

    @Test
    public void aChapterOpensItsExercises() throws Exception {
        ExerciseActivity activity = openChapter(0);

        // The title keeps a trailing space.
        assertEquals("Real Numbers ", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals(Arrays.asList("1. Exercise 1.1", "2. Exercise 1.2", "3. Exercise 1.3", "4. Exercise 1.4"),
                AppStart.rows(activity.findViewById(R.id.recyclerView)));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertFalse(activity.isFinishing());
        // Clicks every ImageButton child of the toolbar, the navigation button among them; the
        // screen must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdThatFailsToShowStillOpensThePdfAndIsDropped() throws Exception {
        openChapter(0);
        // A one-element array lets the anonymous ad count its show calls.
        int[] shown = {0};
        // Reflection swaps the screen's loaded ad for one whose show fails at once through the
        // callback the screen registered.
        Field ad = ExerciseActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        ad.set(exercises, new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                shown[0]++;
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Ad failed to show."));
            }
        });

        // The first tap shows the ad, and its failure still opens the PDF.
        assertEquals("Exercise 1.1", ((Toolbar) openExercise(0).get().findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Exercise 1.2", ((Toolbar) openExercise(1).get().findViewById(R.id.toolbar)).getTitle().toString());
        // The second tap opened its PDF without showing again, so the failed ad was dropped after
        // one show.
        assertEquals(1, shown[0]);
    }

    @Test
    public void anExerciseOpensItsPdfAndResumesOnTheLastPage() throws Exception {
        ActivityController<PdfActivity> first = openPdf(0, 0);

        assertEquals("Exercise 1.1", ((Toolbar) first.get().findViewById(R.id.toolbar)).getTitle().toString());
        // The test asset has three pages, indices 0 to 2.
        assertEquals(3, pdf(first.get()).getPageCount());
        assertFalse(shows(first.get(), "Resumed where you left off"));
        pdf(first.get()).jumpTo(2, false);
        // Taking the screen through pause, stop and destroy lets it save the page it was on.
        first.pause().stop().destroy();

        PdfActivity again = openExercise(0).get();
        // The second open of the same exercise resumes at index 2 and says so; the first open said
        // nothing.
        assertEquals(2, pdf(again).getCurrentPage());
        assertTrue(shows(again, "Resumed where you left off"));
    }

    @Test
    public void bookmarksAreToggledKeptListedAndFollowPageChanges() throws Exception {
        PdfActivity activity = openPdf(0, 0).get();
        pdf(activity).jumpTo(2, false);
        MenuItem bookmark = select(activity, R.id.action_bookmarkmenu);
        assertTrue(bookmark.isChecked());
        assertEquals("Remove bookmark", bookmark.getTitle().toString());
        // Messages count pages from 1, so index 2 shows as page 3.
        assertTrue(shows(activity, "Page 3 bookmarked"));
        pdf(activity).jumpTo(0, false);
        // Moving to an unbookmarked page unchecks the item and resets its title without any menu
        // action.
        assertFalse(bookmark.isChecked());
        assertEquals("Bookmark this page", bookmark.getTitle().toString());
        select(activity, R.id.action_bookmarkmenu);
        // The bookmarks are saved as a sorted list of page indices: 0 added after 2 still comes
        // first.
        assertEquals("[0,2]", savedBookmarks(activity));
        pdf(activity).jumpTo(1, false);
        pdf(activity).jumpTo(2, false);
        assertTrue(bookmark.isChecked());
        assertEquals("Remove bookmark", bookmark.getTitle().toString());

        // A new screen for the same PDF reads the saved bookmarks.
        PdfActivity again = openExercise(0).get();
        select(again, R.id.show_bookmarksmenu);
        assertEquals(3, sheetState(again));
        assertEquals("Bookmarked pages", ((TextView) again.findViewById(R.id.bookmarkTitle)).getText().toString());
        RecyclerView pages = again.findViewById(R.id.bookmarkList);
        // Rows show page numbers from 1: indices 0 and 2 read 1 and 3, and tapping the second row
        // jumps to index 2.
        assertEquals(Arrays.asList("1", "3"), AppStart.rows(pages));
        click(pages, 1);
        assertEquals(2, pdf(again).getCurrentPage());
        again.findViewById(R.id.closeButton).performClick();
        idle();
        // The close button hides the sheet (5) rather than collapsing it.
        assertEquals(5, sheetState(again));
    }

    @Test
    public void nightModeTogglesAtTheSamePage() throws Exception {
        PdfActivity activity = openPdf(0, 0).get();
        pdf(activity).jumpTo(1, false);

        // The item's title names the mode it switches to, and the page is kept across each switch.
        MenuItem night = select(activity, R.id.action_night);
        assertTrue(pdf(activity).isNightMode());
        assertEquals(1, pdf(activity).getCurrentPage());
        assertEquals("Day mode", night.getTitle().toString());
        select(activity, R.id.action_night);
        assertFalse(pdf(activity).isNightMode());
        assertEquals(1, pdf(activity).getCurrentPage());
        assertEquals("Night mode", night.getTitle().toString());
    }

    @Test
    public void distractionFreeHidesTheToolbarUntilBack() throws Exception {
        PdfActivity activity = openPdf(0, 0).get();
        View toolbar = activity.findViewById(R.id.toolbar);
        View decor = activity.getWindow().getDecorView();

        select(activity, R.id.distraction_free);
        assertEquals(View.GONE, toolbar.getVisibility());
        // 4 is View.SYSTEM_UI_FLAG_FULLSCREEN; 0 after back clears it.
        assertEquals(4, decor.getSystemUiVisibility());
        assertTrue(shows(activity, "Full screen: press back to show the toolbar"));
        // The first back leaves full screen and keeps the screen open; only the second back
        // finishes it.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(0, decor.getSystemUiVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAsksForStorageThenOpensTheChooser() throws Exception {
        PdfActivity activity = openPdf(0, 0).get();
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        // Without the permission, share starts nothing and shows a MaterialDialog first.
        select(activity, R.id.action_share);
        assertNull(shadowOf(activity).getNextStartedActivity());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button requests the storage permission, and that one alone.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertEquals(Arrays.asList(storage),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // Once granted, the same action skips the dialog and starts the chooser at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        select(activity, R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.wellefen.mathsncertsolution"));
    }

    @Test
    public void aRemovedBookmarkLeavesAnEmptySheet() throws Exception {
        PdfActivity activity = openPdf(0, 0).get();
        pdf(activity).jumpTo(1, false);
        // Page index 1 is bookmarked here and removed by the second select, so the list ends
        // empty.
        select(activity, R.id.action_bookmarkmenu);

        MenuItem bookmark = select(activity, R.id.action_bookmarkmenu);
        assertFalse(bookmark.isChecked());
        assertEquals("Bookmark this page", bookmark.getTitle().toString());
        assertTrue(shows(activity, "Page 2 removed from bookmarks"));
        // An empty list is written as "[]", not removed, so the value is not null.
        assertEquals("[]", savedBookmarks(activity));
        select(activity, R.id.show_bookmarksmenu);
        assertEquals(3, sheetState(activity));
        // With no bookmarks the sheet still opens expanded, with its empty-state title and no
        // rows.
        assertEquals("No bookmarks yet", ((TextView) activity.findViewById(R.id.bookmarkTitle)).getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.bookmarkList)).getAdapter().getItemCount());
    }

    @Test
    public void aMissingPdfLoadsNoPagesAndStartsNothing() throws Exception {
        openChapter(0);
        click(exercises.findViewById(R.id.recyclerView), 0);
        // Reuses the real intent from the exercise tap and replaces only pdf_name with a path that
        // has no asset.
        Intent intent = shadowOf(exercises).getNextStartedActivity().putExtra("pdf_name", "maths_8/ch1/missing.pdf");

        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        idle();
        assertEquals(0, pdf(activity).getPageCount());
        // A failed load leaves zero pages and starts nothing, so the screen stays where it is.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theLastPageIsKeptPerPdf() throws Exception {
        ActivityController<PdfActivity> first = openPdf(0, 0);
        // Exercise 1.1 is left at page index 2 before exercise 1.2 opens.
        pdf(first.get()).jumpTo(2, false);
        first.pause().stop().destroy();

        PdfActivity other = openExercise(1).get();
        assertEquals("Exercise 1.2", ((Toolbar) other.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(3, pdf(other).getPageCount());
        // The saved page is kept per file: 1.2 opens at index 0 with no resume message.
        assertEquals(0, pdf(other).getCurrentPage());
        assertFalse(shows(other, "Resumed where you left off"));
    }
}
