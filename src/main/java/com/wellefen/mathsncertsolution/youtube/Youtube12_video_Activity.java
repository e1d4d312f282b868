/*
 * Shows the videos of a YouTube playlist in a RecyclerView, loading them page by page through the
 * YouTube Data API client. onCreate sets up the toolbar and, when ColorHelper.isNetworkAvailable
 * returns true and a PlaylistVideos was stored through Companion, calls loadVideos.
 * fetchPlaylistPage runs on an IO thread: it lists playlist items first, then requests the
 * matching videos. VideoLoadObserver builds the adapter from the first page, and NextPageRequester
 * with PageLoadObserver appends later pages through appendVideos. Static fields hold the API
 * client and the shared PlaylistVideos, and onDestroy disposes the subscriptions.
 */
package com.wellefen.mathsncertsolution.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemSnippet;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import com.wellefen.mathsncertsolution.ChapterVideoConfig;
import com.wellefen.mathsncertsolution.ColorHelper;
import com.wellefen.mathsncertsolution.R;
import com.wellefen.mathsncertsolution.ViewIds;
import com.wellefen.mathsncertsolution.adapter.PlaylistVideoAdapter;
import com.wellefen.mathsncertsolution.model.PlaylistVideos;

import g.q.d.i_2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class Youtube12_video_Activity extends AppCompatActivity {
    /**
     * Static entry points that code outside the activity uses to store the YouTube client and the
     * PlaylistVideos to show. Both values go into static fields that every instance of the
     * activity reads.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final void storeVideos(PlaylistVideos playlistVideos) {
            setSavedVideos(playlistVideos);
        }

        public final void storeYoutubeService(com.google.api.services.youtube.YouTube service) {
            i_2.e(service, e.a.a.a_2.a(-20482515449163L));
            setYoutubeService(service);
        }

        public final void rememberVideos(PlaylistVideos playlistVideos) {
            i_2.e(playlistVideos, e.a.a.a_2.a(-20534055056715L));
            storeVideos(playlistVideos);
        }
    }

    public interface NextPageListener {
        void onLoadMore(int position, String pageToken);
    }

    /**
     * Maximum number of playlist items asked for per request, so each page adds at most 20 videos.
     */
    private static final long pageSize = 20;
    private static final String logTag = e.a.a.a_2.a(-17819635725643L);
    private static final String playlistItemsResource = e.a.a.a_2.a(-17738031347019L);
    private static final String partParam = e.a.a.a_2.a(-17772391085387L);
    private static final String videosResource = e.a.a.a_2.a(-18618499642699L);
    private static final String videoPartParam = e.a.a.a_2.a(-18455290885451L);

    /**
     * Static, so it outlives any single activity instance. onCreate loads only when a value was
     * stored beforehand, and the appended videos and next page tokens build up in this same
     * object.
     */
    private static PlaylistVideos savedVideos;
    /**
     * Read by fetchPlaylistPage on an IO thread; when it is null no request is sent and the fetch
     * returns null.
     */
    private static com.google.api.services.youtube.YouTube youtubeService;
    public static final Companion Companion = new Companion(null);
    /**
     * Created by VideoLoadObserver from the first page; appendVideos notifies it only when it is
     * non-null.
     */
    private PlaylistVideoAdapter adapter;
    /**
     * Kept so onDestroy can dispose of the first-load subscription and the latest page
     * subscription.
     */
    private io.reactivex.disposables.Disposable loadDisposable;
    private io.reactivex.disposables.Disposable pageDisposable;
    /**
     * Created lazily and filled by findCachedView, mapping view ids to views.
     */
    private HashMap viewCache;

    /**
     * These static accessors let the observer classes reach the activity's private adapter, fetch
     * and append logic.
     */
    public static final PlaylistVideoAdapter getAdapter(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    public static final void appendVideosPage(Youtube12_video_Activity activity, PlaylistVideos playlistVideos, Pair pair) {
        activity.appendVideos(playlistVideos, pair);
    }

    public static final Pair fetchPageStatic(Youtube12_video_Activity activity, String playlistId, String pageToken) {
        return activity.fetchPlaylistPage(playlistId, pageToken);
    }

    public static final void setAdapter(Youtube12_video_Activity activity, PlaylistVideoAdapter playlistVideoAdapter) {
        activity.adapter = playlistVideoAdapter;
    }

    public static final void setSavedVideos(PlaylistVideos playlistVideos) {
        savedVideos = playlistVideos;
    }

    public static final void setYoutubeService(com.google.api.services.youtube.YouTube service) {
        youtubeService = service;
    }

    /**
     * The size is read before addAll so the insertion starts at the old end. For example, 20
     * existing items plus a 20-video page gives notifyItemRangeInserted(20, 20). A null pair
     * leaves everything unchanged.
     */
    private final void appendVideos(PlaylistVideos playlistVideos, Pair<String, List<Video>> pair) {
        if (pair != null) {
            int size = playlistVideos.size();
            // The stored token is what the loading callable reads on its next run, so it decides
            // which page the next load-more fetches.
            playlistVideos.setNextPageToken((String) pair.first);
            playlistVideos.addAll((List) pair.second);
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemRangeInserted(size, pair.second.size());
            }
        }
    }

    /**
     * Installs the toolbar as the action bar, makes its navigation button close the activity and
     * enables the up and home display. It then sets the toolbar's own title from the formatted
     * label in the launching intent's extra.
     */
    private final void setupToolbar() {
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar));
        ((Toolbar) findCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Youtube12_video_Activity.this.finish();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(e.a.a.a_2.a(-21036566230347L));
        }
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        i_2.d(toolbar, e.a.a.a_2.a(-21040861197643L));
        toolbar.setTitle(ColorHelper.formatString(this, getIntent().getStringExtra(ChapterVideoConfig.INSTANCE.getCHANNEL_LABEL())));
    }

    // Fetches one page of playlist items, then the videos they point to; returns the next page token with those videos.
    private final Pair<String, List<Video>> fetchPlaylistPage(String playlistId, String pageToken) {
        // Both responses stay null unless the service is set and the request executes; a null
        // playlistResponse ends the fetch early.
        VideoListResponse videoResponse = null;
        com.google.api.services.youtube.model.PlaylistItemListResponse playlistResponse = null;
        try {
            com.google.api.services.youtube.YouTube service = youtubeService;
            if (service != null) {
                com.google.api.services.youtube.YouTube.PlaylistItems playlistItems = service.playlistItems();
                if (playlistItems != null) {
                    // Builds the playlistItems request for the given playlist and page token,
                    // limited to pageSize items and the selected fields. It executes synchronously
                    // on the caller's thread, which is the IO scheduler thread.
                    com.google.api.services.youtube.YouTube.PlaylistItems.List request = playlistItems.list(playlistItemsResource);
                    if (request != null) {
                        request.setPlaylistId(playlistId);
                        if (request != null) {
                            request.setPageToken(pageToken);
                            if (request != null) {
                                com.google.api.services.youtube.YouTube.PlaylistItems.List partRequest = request.setFields(partParam);
                                if (partRequest != null) {
                                    partRequest.setMaxResults(pageSize);
                                    if (partRequest != null) {
                                        com.google.api.services.youtube.YouTube.PlaylistItems.List finalRequest = partRequest.setKey(e.a.a.a_2.a(-21826840212811L));
                                        if (finalRequest != null) {
                                            playlistResponse = finalRequest.execute();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException ex) {
            // I/O failures are rethrown unchecked so the Observable reports them through onError
            // instead of emitting a value.
            ex.printStackTrace();
            throw new UncheckedIOException(ex);
        }
        // Reached when no request could be sent, for example when no service was stored. RxJava
        // 2's fromCallable treats a null return as an error, so the observer's onError runs.
        if (playlistResponse == null) {
            Log.e(logTag, e.a.a.a_2.a(-21586322044235L));
            return null;
        }
        // Collects the video id behind each playlist item, in page order, for one batched videos
        // request.
        ArrayList videoIds = new ArrayList();
        for (PlaylistItem item : playlistResponse.getItems()) {
            i_2.d(item, e.a.a.a_2.a(-21547667338571L));
            PlaylistItemSnippet details = item.getSnippet();
            i_2.d(details, e.a.a.a_2.a(-21466062959947L));
            ResourceId resource = details.getResourceId();
            i_2.d(resource, e.a.a.a_2.a(-21487537796427L));
            videoIds.add(resource.getVideoId());
        }
        try {
            com.google.api.services.youtube.YouTube service = youtubeService;
            if (service != null) {
                com.google.api.services.youtube.YouTube.Videos videos = service.videos();
                if (videos != null) {
                    com.google.api.services.youtube.YouTube.Videos.List request = videos.list(videosResource);
                    if (request != null) {
                        com.google.api.services.youtube.YouTube.Videos.List partRequest = request.setFields(videoPartParam);
                        if (partRequest != null) {
                            com.google.api.services.youtube.YouTube.Videos.List finalRequest = partRequest.setKey(e.a.a.a_2.a(-18017204221259L));
                            if (finalRequest != null) {
                                // All ids of the page are joined into one id parameter, so a
                                // single request returns details for the whole page.
                                finalRequest.setId(TextUtils.join(e.a.a.a_2.a(-17914125006155L), videoIds));
                                if (finalRequest != null) {
                                    videoResponse = finalRequest.execute();
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new UncheckedIOException(ex);
        }
        // Pairs the playlist response's next page token with the video details; appendVideos
        // stores the token and appends the list.
        return videoResponse != null ? new Pair<>(playlistResponse.getNextPageToken(), videoResponse.getItems()) : null;
    }

    /**
     * Hides the load-more bar. When shouldLoad is true, it subscribes a VideoLoadObserver to a
     * callable that fetches the page named by the PlaylistVideos' current token. The observer
     * receives the unscheduled source so NextPageRequester can subscribe to it again for later
     * pages.
     */
    private final void loadVideos(final PlaylistVideos playlistVideos, boolean shouldLoad) {
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.loadMoreProgressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-21075220936011L));
        progressBar.setVisibility(4);
        if (shouldLoad) {
            io.reactivex.Observable source = io.reactivex.Observable.fromCallable(new Callable<Pair<String, List<Video>>>() {
                @Override
                public final Pair<String, List<Video>> call() {
                    Youtube12_video_Activity activity = Youtube12_video_Activity.this;
                    String playlistId = playlistVideos.playlistId;
                    i_2.d(playlistId, e.a.a.a_2.a(-22939236742475L));
                    // The token is read when the callable runs, not when it is built, so every
                    // later subscription sees the token left by the most recently appended page.
                    return Youtube12_video_Activity.fetchPageStatic(activity, playlistId, playlistVideos.getNextPageToken());
                }
            });
            i_2.d(source, e.a.a.a_2.a(-20912012178763L));
            if (source == null) {
                ColorHelper.toast(this, e.a.a.a_2.a(-21818250278219L));
                return;
            }
            // Fetching runs on an IO thread while the observer callbacks, which touch views, run
            // on the main thread.
            io.reactivex.Observable scheduled = source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            VideoLoadObserver videoLoadObserver = new VideoLoadObserver(this, playlistVideos, source);
            scheduled.subscribeWith(videoLoadObserver);
            this.loadDisposable = videoLoadObserver;
        }
    }

    // Looks up a view by id and caches it.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // A null result is stored too, but a null lookup counts as a miss, so findViewById runs
        // again on the next call.
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    /**
     * Called by NextPageRequester for each page request, so only the most recent page subscription
     * is kept for onDestroy.
     */
    public final void setPageDisposable(io.reactivex.disposables.Disposable disposable) {
        this.pageDisposable = disposable;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activityclass_youtube);
        setupToolbar();
        // With a network, loading starts only if a PlaylistVideos was stored earlier; otherwise
        // nothing is requested. Without a network, the main progress bar is hidden and a snackbar
        // is shown instead.
        if (ColorHelper.isNetworkAvailable(this)) {
            PlaylistVideos playlistVideos = savedVideos;
            if (playlistVideos != null) {
                loadVideos(playlistVideos, true);
                return;
            }
            return;
        }
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-21435998188875L));
        progressBar.setVisibility(4);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findCachedView(ViewIds.coordinatorLayout);
        i_2.d(coordinatorLayout, e.a.a.a_2.a(-21315739104587L));
        ColorHelper.snackbar(this, coordinatorLayout, e.a.a.a_2.a(-21285674333515L));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page subscription is disposed only inside this block, that is, only when a
        // first-load subscription was recorded.
        if (this.loadDisposable != null) {
            io.reactivex.disposables.Disposable disposable = this.loadDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            io.reactivex.disposables.Disposable nextPageDisposable = this.pageDisposable;
            if (nextPageDisposable != null) {
                nextPageDisposable.dispose();
            }
        }
    }
}
