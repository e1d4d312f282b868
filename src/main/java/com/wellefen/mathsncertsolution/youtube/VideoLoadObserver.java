/*
 * Handles the result of the first playlist page. On that emission it sets up the RecyclerView,
 * builds a PlaylistVideoAdapter wired to a new NextPageRequester, appends the page and attaches
 * the adapter. It keeps the activity, the shared PlaylistVideos and the unscheduled source
 * Observable so that later page requests can reuse them. Errors and completion hide the main
 * progress bar.
 */
package com.wellefen.mathsncertsolution.youtube;

import android.util.Log;
import android.util.Pair;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;

import com.wellefen.mathsncertsolution.ViewIds;
import com.wellefen.mathsncertsolution.adapter.PlaylistVideoAdapter;
import com.wellefen.mathsncertsolution.model.PlaylistVideos;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import g.q.d.i_2;

import java.util.List;

public final class VideoLoadObserver extends DisposableObserver {
    final Youtube12_video_Activity activity;
    /**
     * Kept without schedulers, because NextPageRequester applies its own observeOn and subscribeOn
     * when it subscribes again for later pages.
     */
    final Observable source;
    final PlaylistVideos videos;

    VideoLoadObserver(Youtube12_video_Activity activity, PlaylistVideos playlistVideos, Observable observable) {
        this.activity = activity;
        this.videos = playlistVideos;
        this.source = observable;
    }

    @Override
    public void onError(Throwable error) {
        i_2.e(error, e.a.a.a_2.a(-24077403075915L));
        Log.d(e.a.a.a_2.a(-24085993010507L), error.toString());
        ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ViewIds.progressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-24111762814283L));
        progressBar.setVisibility(4);
        // The toast is skipped while the activity is finishing, so no message is raised from a
        // screen that is closing.
        if (!this.activity.isFinishing()) {
            Toast.makeText(this.activity.getApplicationContext(), error.toString(), 0).show();
        }
    }

    @Override
    public void onComplete() {
        Log.d(e.a.a.a_2.a(-23226999551307L), e.a.a.a_2.a(-23115330401611L));
        ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ViewIds.progressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-23136805238091L));
        progressBar.setVisibility(4);
    }

    @Override
    public void onNext(Object value) {
        onPageLoaded((Pair) value);
    }

    public void onPageLoaded(Pair<String, List<Video>> pair) {
        i_2.e(pair, e.a.a.a_2.a(-24184777258315L));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
        ((RecyclerView) this.activity.findCachedView(ViewIds.recyclerView)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) this.activity.findCachedView(ViewIds.recyclerView)).setHasFixedSize(true);
        // The adapter has to be stored on the activity before appendVideosPage runs, because
        // appendVideos notifies whichever adapter the activity holds at that moment.
        Youtube12_video_Activity.setAdapter(this.activity, new PlaylistVideoAdapter(this.videos, new NextPageRequester(this)));
        Youtube12_video_Activity.appendVideosPage(this.activity, this.videos, pair);
        ((RecyclerView) this.activity.findCachedView(ViewIds.recyclerView)).setAdapter(Youtube12_video_Activity.getAdapter(this.activity));
    }
}
