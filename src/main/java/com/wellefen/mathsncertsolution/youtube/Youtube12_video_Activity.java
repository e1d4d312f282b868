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

import c.b.c.b.a.c.g_2;
import c.b.c.b.a.c.j_2;
import c.b.c.b.a.c.q;
import c.b.c.b.a.c.u;
import c.b.c.b.a.c.z;

import com.wellefen.mathsncertsolution.ChapterVideoConfig;
import com.wellefen.mathsncertsolution.ColorHelper;
import com.wellefen.mathsncertsolution.R;
import com.wellefen.mathsncertsolution.ViewIds;
import com.wellefen.mathsncertsolution.adapter.PlaylistVideoAdapter;
import com.wellefen.mathsncertsolution.model.PlaylistVideos;

import g.q.d.i_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class Youtube12_video_Activity extends AppCompatActivity {
    public static final class Companion {
        private Companion() {
        }

        public Companion(g.q.d.g_2 marker) {
            this();
        }

        public final void storeVideos(PlaylistVideos playlistVideos) {
            setSavedVideos(playlistVideos);
        }

        public final void storeYoutubeService(c.b.c.b.a.a_2 service) {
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

    private static final long pageSize = 20;
    private static final String logTag = e.a.a.a_2.a(-17819635725643L);
    private static final String playlistItemsResource = e.a.a.a_2.a(-17738031347019L);
    private static final String partParam = e.a.a.a_2.a(-17772391085387L);
    private static final String videosResource = e.a.a.a_2.a(-18618499642699L);
    private static final String videoPartParam = e.a.a.a_2.a(-18455290885451L);

    private static PlaylistVideos savedVideos;
    private static c.b.c.b.a.a_2 youtubeService;
    public static final Companion Companion = new Companion(null);
    private PlaylistVideoAdapter adapter;
    private e.b.g.b_2 loadDisposable;
    private e.b.g.b_2 pageDisposable;
    private HashMap viewCache;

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

    public static final void setYoutubeService(c.b.c.b.a.a_2 service) {
        youtubeService = service;
    }

    private final void appendVideos(PlaylistVideos playlistVideos, Pair<String, List<u>> pair) {
        if (pair != null) {
            int size = playlistVideos.size();
            playlistVideos.setNextPageToken((String) pair.first);
            playlistVideos.addAll((List) pair.second);
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null && currentAdapter != null) {
                currentAdapter.i(size, ((List) pair.second).size());
            }
        }
    }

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
            actionBar.r(true);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.s(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.w(e.a.a.a_2.a(-21036566230347L));
        }
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        i_2.d(toolbar, e.a.a.a_2.a(-21040861197643L));
        toolbar.setTitle(ColorHelper.formatTitle(this, getIntent().getStringExtra(ChapterVideoConfig.instance.getLabel())));
    }

    // Fetches one page of playlist items, then the videos they point to; returns the next page token with those videos.
    private final Pair<String, List<u>> fetchPlaylistPage(String playlistId, String pageToken) {
        String token = pageToken != null ? pageToken : null;
        z videoResponse = null;
        c.b.c.b.a.c.i_2 playlistResponse = null;
        try {
            c.b.c.b.a.a_2 service = youtubeService;
            if (service != null) {
                c.b.c.b.a.a_2.b_2 playlistItems = service.k();
                if (playlistItems != null) {
                    c.b.c.b.a.a_2.b_2.a_3 request = playlistItems.a(playlistItemsResource);
                    if (request != null) {
                        request.B(playlistId);
                        if (request != null) {
                            request.A(token);
                            if (request != null) {
                                c.b.c.b.a.a_2.b_2.a_3 partRequest = request.x(partParam);
                                if (partRequest != null) {
                                    partRequest.z(pageSize);
                                    if (partRequest != null) {
                                        c.b.c.a.b.e.b_2 finalRequest = partRequest.y(e.a.a.a_2.a(-21826840212811L));
                                        if (finalRequest != null) {
                                            playlistResponse = (c.b.c.b.a.c.i_2) finalRequest.h();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (Exception ignored) {
        }
        if (playlistResponse == null) {
            Log.e(logTag, e.a.a.a_2.a(-21586322044235L));
            return null;
        }
        ArrayList videoIds = new ArrayList();
        for (g_2 item : playlistResponse.l()) {
            i_2.d(item, e.a.a.a_2.a(-21547667338571L));
            j_2 details = item.l();
            i_2.d(details, e.a.a.a_2.a(-21466062959947L));
            q resource = details.l();
            i_2.d(resource, e.a.a.a_2.a(-21487537796427L));
            videoIds.add(resource.l());
        }
        try {
            c.b.c.b.a.a_2 service = youtubeService;
            if (service != null) {
                c.b.c.b.a.a_2.d_2 videos = service.m();
                if (videos != null) {
                    c.b.c.b.a.a_2.d_2.a_3 request = videos.a(videosResource);
                    if (request != null) {
                        c.b.c.b.a.a_2.d_2.a_3 partRequest = request.x(videoPartParam);
                        if (partRequest != null) {
                            c.b.c.b.a.a_2.d_2.a_3 finalRequest = partRequest.z(e.a.a.a_2.a(-18017204221259L));
                            if (finalRequest != null) {
                                finalRequest.y(TextUtils.join(e.a.a.a_2.a(-17914125006155L), videoIds));
                                if (finalRequest != null) {
                                    videoResponse = finalRequest.h();
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ignored) {
        }
        return videoResponse != null ? new Pair<>(playlistResponse.m(), videoResponse.l()) : null;
    }

    private final void loadVideos(final PlaylistVideos playlistVideos, boolean shouldLoad) {
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.loadMoreProgressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-21075220936011L));
        progressBar.setVisibility(4);
        if (shouldLoad) {
            e.b.b_2 source = e.b.b_2.c(new Callable<Pair<String, List<u>>>() {
                @Override
                public final Pair<String, List<u>> call() {
                    Youtube12_video_Activity activity = Youtube12_video_Activity.this;
                    String playlistId = playlistVideos.playlistId;
                    i_2.d(playlistId, e.a.a.a_2.a(-22939236742475L));
                    return Youtube12_video_Activity.fetchPageStatic(activity, playlistId, playlistVideos.getNextPageToken());
                }
            });
            i_2.d(source, e.a.a.a_2.a(-20912012178763L));
            if (source == null) {
                ColorHelper.showToast(this, e.a.a.a_2.a(-21818250278219L));
                return;
            }
            e.b.b_2 scheduled = source.d(e.b.f.b.a_2.a()).g(e.b.m.a_2.a());
            VideoLoadObserver videoLoadObserver = new VideoLoadObserver(this, playlistVideos, source);
            scheduled.h(videoLoadObserver);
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
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    public final void setPageDisposable(e.b.g.b_2 disposable) {
        this.pageDisposable = disposable;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activityclass_youtube);
        setupToolbar();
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
        ColorHelper.showSnackbar(this, coordinatorLayout, e.a.a.a_2.a(-21285674333515L));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.loadDisposable != null) {
            e.b.g.b_2 disposable = this.loadDisposable;
            if (disposable != null) {
                disposable.d();
            }
            e.b.g.b_2 nextPageDisposable = this.pageDisposable;
            if (nextPageDisposable != null) {
                nextPageDisposable.d();
            }
        }
    }
}
