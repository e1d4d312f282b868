/*
 * Tests the video and playlist screens opened from the PDF screen's toolbar menu, against an HTTP
 * server at the app's youtube_root_url. Before each test the server is polled until it answers.
 * Loads finish in real time, so await alternates short sleeps with idling the main looper until a
 * condition holds. next turns the last started intent into a created activity of the class it
 * names, and pdf chains launch, chapter 1 and its first exercise to reach the PDF screen. One test
 * round-trips a video list through a Parcel.
 */
package com.wellefen.mathsncertsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;
import com.wellefen.mathsncertsolution.model.PlaylistVideos;
import com.wellefen.mathsncertsolution.youtube.FullScreenYoutube;
import com.wellefen.mathsncertsolution.youtube.Youtube12_playlist_Activity;
import com.wellefen.mathsncertsolution.youtube.Youtube12_video_Activity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The PDF screen's video lessons and playlists, reached from the app's start.
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Before
    public void waitForTheStandIn() throws Exception {
        String root = RuntimeEnvironment.getApplication().getString(R.string.youtube_root_url);
        // Polls every 200 ms for up to 20 s with a throwaway videos query; a 200 answer returns at
        // once.
        for (long end = System.currentTimeMillis() + 20000; ; Thread.sleep(200)) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(root + "youtube/v3/videos?id=x&key=k").openConnection();
                if (c.getResponseCode() == 200) return;
            } catch (java.io.IOException e) {
                // Connection errors are retried until the deadline and then rethrown; other status
                // codes fail the assert below once time runs out.
                if (System.currentTimeMillis() > end) throw e;
            }
            assertTrue("the stand-in does not answer", System.currentTimeMillis() < end);
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each 50 ms sleep, so a condition that already holds
        // returns without waiting.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // Idling first lets a click's posted work run, so the start has been recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The caller's target type must match the class named in the intent, or the assignment at
        // the call site throws.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static void click(RecyclerView list, int position) {
        AppStart.row(list, position).performClick();
    }

    // Start, chapter 1, its first exercise: the PDF screen.
    static PdfActivity pdf() throws Exception {
        Activity main = AppStart.launch();
        click(main.findViewById(R.id.chapterList), 0);
        Activity exercises = next(main);
        click(list(exercises), 0);
        return next(exercises);
    }

    // The PDF screen's options menu lives in its toolbar (AppCompat), where onCreateOptionsMenu filled it.
    static void select(PdfActivity pdf, int item) {
        pdf.onOptionsItemSelected(((Toolbar) pdf.findViewById(R.id.toolbar)).getMenu().findItem(item));
    }

    static <T extends Activity> T menu(PdfActivity pdf, int item) throws Exception {
        select(pdf, item);
        return next(pdf);
    }

    static Youtube12_video_Activity loaded(Youtube12_video_Activity videos, int count) throws Exception {
        // Waits for an adapter holding exactly count items: 20 for the first page, 25 once the
        // next page is appended.
        await(() -> list(videos).getAdapter() != null && list(videos).getAdapter().getItemCount() == count);
        return videos;
    }

    static String title(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    static String texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void playShowsTheChapterVideosAndAppendsTheNextPageWhenTheLastCardBinds() throws Exception {
        // play_btn opens the chapter's video list, built here once its first page of 20 has
        // loaded.
        Youtube12_video_Activity videos = loaded(menu(pdf(), R.id.play_btn), 20);

        // The title keeps a trailing space.
        assertEquals("Real numbers ", title(videos));
        List<String> cards = AppStart.rows(list(videos)); // lays out every card, the last one too
        assertEquals(20, cards.size());
        // Durations from ISO 8601 as m:ss; all-capitals titles capitalised, spaces and all.
        assertEquals("Real numbers introduction 4:13 1,234  views", cards.get(0));
        assertEquals("Euclidslemma 0:45 2,048  views", cards.get(1));
        assertEquals("Exercise 1.1 Question 1 2:00 501  views", cards.get(2));
        assertEquals("Exercise 1.1 Question 2 1:05 350,000  views", cards.get(3));
        // Laying out every row bound the last card, which loads the next page; the list grows from
        // 20 to 25.
        loaded(videos, 25);
        assertEquals("Realnumberssummary 15:00 987  views", AppStart.rows(list(videos)).get(24));
    }

    @Test
    public void tappingACardPlaysThatVideoAndAFailedStartIsReported() throws Exception {
        Youtube12_video_Activity videos = loaded(menu(pdf(), R.id.play_btn), 20);
        click(list(videos), 1);
        FullScreenYoutube player = next(videos);

        // The player receives the tapped card's video id under the CHANNEL_HANDLE key and passes
        // it to the player view.
        assertEquals("iSy9vJBkSSW", player.getIntent().getStringExtra(ChapterVideoConfig.CHANNEL_HANDLE));
        YouTubePlayerView view = player.findViewById(R.id.youtube_view);
        assertEquals("YOUTUBE_API_KEY_PLACEHOLDER", view.getDeveloperKey());
        assertEquals("iSy9vJBkSSW", view.getVideoId());
        // Per the asserts, SERVICE_MISSING brings up a dialog, while DEVELOPER_KEY_INVALID shows a
        // toast with the result's name.
        player.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        player.onInitializationFailure(view, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        assertEquals("DEVELOPER_KEY_INVALID", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playlistsListTheChapterPlaylistAndATapOpensItsVideos() throws Exception {
        Youtube12_playlist_Activity playlists = menu(pdf(), R.id.play_playlists);
        // The playlist list has a single page, so waiting for its adapter is enough.
        await(() -> list(playlists).getAdapter() != null);

        assertEquals(List.of("Class 10 Maths Chapter 1 Real Numbers  25 NCERT Maths Lessons"),
                AppStart.rows(list(playlists)));
        click(list(playlists), 0);
        Youtube12_video_Activity videos = loaded(next(playlists), 20);
        // The videos screen is titled by the playlist: the row's Class 10 Maths Chapter 1 Real
        // Numbers appears with only its first letter capitalised.
        assertEquals("Class 10 maths chapter 1 real numbers", title(videos));
    }

    @Test
    public void offlineTheVideosScreenHidesItsProgressAndSaysSo() throws Exception {
        PdfActivity pdf = pdf();
        Context app = RuntimeEnvironment.getApplication();
        // A null active network reads as offline; it is set after pdf() so the earlier screens
        // load as usual.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Youtube12_video_Activity videos = menu(pdf, R.id.play_btn);

        assertEquals(View.INVISIBLE, videos.findViewById(R.id.progressBar).getVisibility());
        assertTrue(texts(videos).contains("No internet connection"));
    }

    @Test
    public void aFailedLoadShowsAToastAndHidesTheProgress() throws Exception {
        PdfActivity pdf = pdf();
        select(pdf, R.id.play_btn);
        // select has recorded the start but next has not built the screen; the list remembered in
        // between makes it load a playlist id that fails.
        Youtube12_video_Activity.Companion.rememberVideos(new PlaylistVideos("PLnoSuchPlaylist"));
        Youtube12_video_Activity videos = next(pdf);

        // The toast comes from the failed load, so the test waits in real time for it.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aParceledVideoListKeepsItsVideos() {
        PlaylistVideos videos = new PlaylistVideos("PL1");
        videos.setNextPageToken("PAGE2");
        videos.add(new Video().setId("iSy9vJBkSSW").setSnippet(new VideoSnippet().setTitle("Euclid's lemma")));
        Parcel parcel = Parcel.obtain();
        videos.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets CREATOR read the fields back in the order they were
        // written.
        parcel.setDataPosition(0);

        PlaylistVideos copy = PlaylistVideos.CREATOR.createFromParcel(parcel);
        assertEquals("PL1", copy.playlistId);
        assertEquals("PAGE2", copy.getNextPageToken());
        assertEquals(1, copy.size());
        assertEquals("iSy9vJBkSSW", copy.get(0).getId());
        assertEquals("Euclid's lemma", copy.get(0).getSnippet().getTitle());
    }
}
