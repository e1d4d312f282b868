package com.wellefen.mathsncertsolution.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.EncodedStrings;

import c.b.c.b.a.c.l;
import c.b.c.b.a.c.o;
import c.b.c.b.a.c.r;
import c.b.c.b.a.c.s;

import com.wellefen.mathsncertsolution.ChapterVideoConfig;
import com.wellefen.mathsncertsolution.ColorHelper;
import com.wellefen.mathsncertsolution.R;
import com.wellefen.mathsncertsolution.ViewIds;
import com.wellefen.mathsncertsolution.adapter.PlaylistAdapter;
import com.wellefen.mathsncertsolution.model.PlaylistVideos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class Youtube12_playlist_Activity extends e_2 {
    private static c.b.c.b.a.a_2 youtubeService;
    private final ArrayList<c.b.c.b.a.c.e_2> videoItems = new ArrayList<>();
    private e.b.g.b_2 loadDisposable;
    private e.b.g.b_2 pendingDisposable;
    private String[] videoIds;
    private PlaylistVideos playlist;
    private PlaylistAdapter adapter;
    private HashMap viewCache;

    private void setupToolbar() {
        I((Toolbar) getCachedView(ViewIds.toolbar));
        ((Toolbar) getCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Youtube12_playlist_Activity.this.finish();
            }
        });
        androidx.appcompat.app.a_2 actionBar = this.B();
        if (actionBar != null) {
            actionBar.r(true);
        }
        androidx.appcompat.app.a_2 actionBarAgain = this.B();
        if (actionBarAgain != null) {
            actionBarAgain.s(true);
        }
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        toolbar.setTitle(this.getIntent().getStringExtra(ChapterVideoConfig.instance.getSeparator()));
    }

    private void loadVideos() {
        e.b.b_2 source = e.b.b_2.c(new Callable<l>() {
            @Override
            public final l call() {
                return Youtube12_playlist_Activity.this.fetchPlaylistItems(Youtube12_playlist_Activity.this.videoIds);
            }
        });
        if (source == null) {
            ColorHelper.showMessage(this, EncodedStrings.decode(-20168982836555L));
        } else {
            e.b.k.a_2 observer = new e.b.k.a_2<l>() {
                @Override
                public void a(Throwable error) {
                    ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progressBar);
                    progressBar.setVisibility(4);
                    Log.d(EncodedStrings.decode(-23162575041867L), error.toString());
                    if (!isFinishing()) {
                        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void b() {
                    ProgressBar progressBar = (ProgressBar) Youtube12_playlist_Activity.this.getCachedView(ViewIds.progressBar);
                    progressBar.setVisibility(4);
                }

                @Override
                public void f(l response) {
                    Iterator iterator = response.l().iterator();

                    while (iterator.hasNext()) {
                        c.b.c.b.a.c.e_2 item = (c.b.c.b.a.c.e_2) iterator.next();
                        videoItems.add(item);
                        String tag = EncodedStrings.decode(-22694423606603L);
                        o details = item.m();
                        s subDetails = details.m();
                        r entry = subDetails.l();
                        Log.d(tag, entry.l());
                    }

                    Context context = getApplicationContext();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    ((RecyclerView) getCachedView(ViewIds.recyclerView)).setLayoutManager(layoutManager);
                    ((RecyclerView) getCachedView(ViewIds.recyclerView)).setHasFixedSize(true);
                    ArrayList items = videoItems;
                    Context adapterContext = getApplicationContext();
                    PlaylistAdapter.PlaylistClickListener clickListener = new PlaylistAdapter.PlaylistClickListener() {
                        @Override
                        public void onPlaylistClick(int position) {
                            String playlistId = videoIds[position];

                            playlist = new PlaylistVideos(playlistId);
                            Context activityContext = getApplicationContext();
                            Intent intent = new Intent(activityContext, Youtube12_video_Activity.class);
                            String extraKey = ChapterVideoConfig.instance.getSeparator();

                            Object clickedItem = videoItems.get(position);
                            o clickedDetails = ((c.b.c.b.a.c.e_2) clickedItem).m();
                            intent.putExtra(extraKey,
                                    clickedDetails.n());
                            Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
                            companion.rememberVideos(playlist);
                            c.b.c.b.a.a_2 service = youtubeService;
                            Objects.requireNonNull(service);
                            companion.storeYoutubeService(service);
                            startActivity(intent);
                        }

                    };

                    adapter = new PlaylistAdapter(items, adapterContext, clickListener);

                    ((RecyclerView) getCachedView(ViewIds.recyclerView)).setAdapter(adapter);
                }

            };

            e.b.b_2 scheduled = source.d(e.b.f.b.a_2.a()).g(e.b.m.a_2.a());
            scheduled.h((e.b.k.a_2<? super l>) observer);
            this.loadDisposable = (e.b.g.b_2) observer;
        }
    }

    private l fetchPlaylistItems(String[] videoIds) {
        String part = EncodedStrings.decode(-20074493556043L);

        l result = null;
        try {
            c.b.c.b.a.a_2 service = youtubeService;
            c.b.c.b.a.a_2.c_2.a_3 request = service.l().a(part);
            String separator = EncodedStrings.decode(-20035838850379L);
            request.x(TextUtils.join(separator, videoIds));
            result = request.y(EncodedStrings.decode(-20044428784971L)).h();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
        }

        return result;
    }

    // Finds a view once and keeps it for later lookups.
    public View getCachedView(int id) {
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
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activityclass_youtube);

        this.videoIds = this.getIntent().getStringArrayExtra(ChapterVideoConfig.instance.getExtra());

        this.setupToolbar();
        if (ColorHelper.isOnline(this)) {
            this.loadVideos();
        } else {
            ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progressBar);
            progressBar.setVisibility(4);
            CoordinatorLayout layout = (CoordinatorLayout) getCachedView(ViewIds.coordinatorLayout);
            ColorHelper.showSnackbar(this, layout, EncodedStrings.decode(-23909899351371L));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.loadDisposable != null) {
            e.b.g.b_2 disposable = this.loadDisposable;
            if (disposable != null) {
                disposable.d();
            }

            disposable = this.pendingDisposable;
            if (disposable != null) {
                disposable.d();
            }
        }

    }
}
