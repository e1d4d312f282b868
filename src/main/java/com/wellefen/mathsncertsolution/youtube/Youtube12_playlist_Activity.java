/*
 * Shows a list of YouTube playlists whose ids arrive in the launching intent, and opens a video
 * screen for the one tapped. onCreate reads the ids, sets up the toolbar and, when the network is
 * available, calls loadVideos. loadVideos runs fetchPlaylistItems on an RxJava io thread and
 * delivers the response on the main thread. The observer appends the returned playlists to
 * videoItems, then wires a RecyclerView adapter whose click handler hands the chosen playlist and
 * the static YouTube service to Youtube12_video_Activity. setYoutubeService must run before this
 * screen loads, since both the fetch and the click use that static service.
 */
package com.wellefen.mathsncertsolution.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.EncodedStrings;

import com.google.api.services.youtube.model.PlaylistListResponse;
import com.google.api.services.youtube.model.PlaylistSnippet;

import com.wellefen.mathsncertsolution.ChapterVideoConfig;
import com.wellefen.mathsncertsolution.ColorHelper;
import com.wellefen.mathsncertsolution.R;
import com.wellefen.mathsncertsolution.ViewIds;
import com.wellefen.mathsncertsolution.adapter.PlaylistAdapter;
import com.wellefen.mathsncertsolution.model.PlaylistVideos;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class Youtube12_playlist_Activity extends AppCompatActivity {
    /**
     * Shared by every instance and set only through setYoutubeService; the fetch and the click
     * handler both read it.
     */
    private static com.google.api.services.youtube.YouTube youtubeService;
    /**
     * Filled by onNext in response order; adapter positions index into it.
     */
    private final ArrayList<com.google.api.services.youtube.model.Playlist> videoItems = new ArrayList<>();
    private io.reactivex.disposables.Disposable loadDisposable;
    private io.reactivex.disposables.Disposable pendingDisposable;
    /**
     * Playlist ids from the intent; a click at position n uses the nth id, so this array must line
     * up with videoItems.
     */
    private String[] videoIds;
    private PlaylistVideos playlist;
    private PlaylistAdapter adapter;
    /**
     * Maps view ids to views, filled lazily by getCachedView.
     */
    private HashMap viewCache;

    private void setupToolbar() {
        // The toolbar becomes the action bar, and its navigation button simply finishes the
        // activity.
        setSupportActionBar((Toolbar) getCachedView(ViewIds.toolbar));
        ((Toolbar) getCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Youtube12_playlist_Activity.this.finish();
            }
        });
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBarAgain = this.getSupportActionBar();
        if (actionBarAgain != null) {
            actionBarAgain.setDisplayShowHomeEnabled(true);
        }
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        // The title is whatever string the launching intent put under this key.
        toolbar.setTitle(this.getIntent().getStringExtra(ChapterVideoConfig.INSTANCE.getVIDEO_FILE_SEPARATOR()));
    }

    private void loadVideos() {
        io.reactivex.Observable source = io.reactivex.Observable.fromCallable(new Callable<PlaylistListResponse>() {
            @Override
            public final PlaylistListResponse call() {
                // Runs on the io scheduler, so the blocking network call stays off the main
                // thread; an exception thrown here is routed to onError.
                return Youtube12_playlist_Activity.this.fetchPlaylistItems(Youtube12_playlist_Activity.this.videoIds);
            }
        });
        if (source == null) {
            ColorHelper.toast(this, EncodedStrings.decode(-20168982836555L));
        } else {
            io.reactivex.observers.DisposableObserver<PlaylistListResponse> observer = new io.reactivex.observers.DisposableObserver<PlaylistListResponse>() {
                @Override
                public void onError(Throwable error) {
                    ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progressBar);
                    // 4 is View.INVISIBLE, so the spinner is hidden whether loading fails or
                    // completes.
                    progressBar.setVisibility(4);
                    Log.d(EncodedStrings.decode(-23162575041867L), error.toString());
                    // The toast is skipped once the activity is finishing, since the error can
                    // arrive after the user has left.
                    if (!isFinishing()) {
                        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onComplete() {
                    ProgressBar progressBar = (ProgressBar) Youtube12_playlist_Activity.this.getCachedView(ViewIds.progressBar);
                    progressBar.setVisibility(4);
                }

                @Override
                public void onNext(PlaylistListResponse response) {
                    Iterator<com.google.api.services.youtube.model.Playlist> iterator = response.getItems().iterator();

                    while (iterator.hasNext()) {
                        com.google.api.services.youtube.model.Playlist item = iterator.next();
                        // Items are appended to the same list the adapter is then built on.
                        videoItems.add(item);
                        String tag = EncodedStrings.decode(-22694423606603L);
                        Log.d(tag, item.getSnippet().getThumbnails().getHigh().getUrl());
                    }

                    Context context = getApplicationContext();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    ((RecyclerView) getCachedView(ViewIds.recyclerView)).setLayoutManager(layoutManager);
                    ((RecyclerView) getCachedView(ViewIds.recyclerView)).setHasFixedSize(true);
                    // The adapter receives videoItems itself, so its positions are the positions
                    // in that list.
                    ArrayList items = videoItems;
                    Context adapterContext = getApplicationContext();
                    PlaylistAdapter.PlaylistClickListener clickListener = new PlaylistAdapter.PlaylistClickListener() {
                        @Override
                        public void onPlaylistClick(int position) {
                            // The same position selects the id from videoIds and the snippet from
                            // videoItems, relying on both lists sharing one order; for example, a
                            // tap on row 2 opens videoIds[2] under the title of videoItems.get(2).
                            String playlistId = videoIds[position];

                            // The new PlaylistVideos holds only the id and no videos yet; it
                            // reaches the next screen through the companion's static store rather
                            // than the intent.
                            playlist = new PlaylistVideos(playlistId);
                            Context activityContext = getApplicationContext();
                            Intent intent = new Intent(activityContext, Youtube12_video_Activity.class);
                            String extraKey = ChapterVideoConfig.INSTANCE.getCHANNEL_LABEL();

                            Object clickedItem = videoItems.get(position);
                            PlaylistSnippet clickedDetails = ((com.google.api.services.youtube.model.Playlist) clickedItem).getSnippet();
                            intent.putExtra(extraKey,
                                    clickedDetails.getTitle());
                            Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
                            companion.rememberVideos(playlist);
                            com.google.api.services.youtube.YouTube service = youtubeService;
                            // A service never set through setYoutubeService fails here with a
                            // NullPointerException before the next screen starts.
                            Objects.requireNonNull(service);
                            companion.storeYoutubeService(service);
                            startActivity(intent);
                        }

                    };

                    adapter = new PlaylistAdapter(items, adapterContext, clickListener);

                    ((RecyclerView) getCachedView(ViewIds.recyclerView)).setAdapter(adapter);
                }

            };

            // observeOn sends the callbacks to the main thread, which they need because they touch
            // views, while subscribeOn moves the callable to the io pool; swapping these two calls
            // would not change which thread runs what.
            io.reactivex.Observable scheduled = source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            scheduled.subscribeWith(observer);
            // The observer is itself the Disposable, kept so that onDestroy can stop delivery to a
            // destroyed activity.
            this.loadDisposable = observer;
        }
    }

    /**
     * Builds a single playlists.list request for all ids joined by a decoded separator, so n ids
     * cost one call, and executes it synchronously on the caller's thread.
     */
    private PlaylistListResponse fetchPlaylistItems(String[] videoIds) {
        String part = EncodedStrings.decode(-20074493556043L);

        PlaylistListResponse result = null;
        try {
            com.google.api.services.youtube.YouTube service = youtubeService;
            com.google.api.services.youtube.YouTube.Playlists.List request = service.playlists().list(part);
            String separator = EncodedStrings.decode(-20035838850379L);
            request.setId(TextUtils.join(separator, videoIds));
            result = request.setKey(EncodedStrings.decode(-20044428784971L)).execute();
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping the IOException in an unchecked exception lets the failure escape call(),
            // which declares no checked exceptions, and land in the observer's onError.
            throw new UncheckedIOException(e);
        }

        return result;
    }

    public static void setYoutubeService(com.google.api.services.youtube.YouTube service) {
        youtubeService = service;
    }

    // Finds a view once and keeps it for later lookups.
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null lookup result is stored too, but this null check means a missing view is searched
        // for again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activityclass_youtube);

        // Without this extra, videoIds is null and the join in fetchPlaylistItems fails inside the
        // callable, ending in onError.
        this.videoIds = this.getIntent().getStringArrayExtra(ChapterVideoConfig.INSTANCE.getFALLBACK_VIDEO_EMBED_URL());

        this.setupToolbar();
        // With no network, nothing is fetched; the spinner is hidden and a snackbar is shown
        // instead.
        if (ColorHelper.isNetworkAvailable(this)) {
            this.loadVideos();
        } else {
            ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progressBar);
            progressBar.setVisibility(4);
            CoordinatorLayout layout = (CoordinatorLayout) getCachedView(ViewIds.coordinatorLayout);
            ColorHelper.snackbar(this, layout, EncodedStrings.decode(-23909899351371L));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops onNext or onError from touching views after the activity is gone.
        if (this.loadDisposable != null) {
            io.reactivex.disposables.Disposable disposable = this.loadDisposable;
            if (disposable != null) {
                disposable.dispose();
            }

            disposable = this.pendingDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }

    }
}
