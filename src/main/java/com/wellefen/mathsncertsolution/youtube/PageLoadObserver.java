/*
 * Receives one further page of videos and appends it to the shared PlaylistVideos through the
 * activity, which tells the existing adapter about the inserted range. Completion or failure hides
 * the load-more progress bar.
 */
package com.wellefen.mathsncertsolution.youtube;

import android.util.Pair;
import android.widget.ProgressBar;

import com.google.api.services.youtube.model.Video;

import com.wellefen.mathsncertsolution.ViewIds;

import io.reactivex.observers.DisposableObserver;

import g.q.d.i_2;

import java.util.List;

public final class PageLoadObserver extends DisposableObserver {
    final NextPageRequester requester;

    PageLoadObserver(NextPageRequester nextPageRequester) {
        this.requester = nextPageRequester;
    }

    @Override
    public void onError(Throwable error) {
        i_2.e(error, e.a.a.a_2.a(-20400911070539L));
        this.requester.loadObserver.activity.findCachedView(ViewIds.loadMoreProgressBar).setVisibility(4);
        // Error reporting goes to the first-load observer, so a failed page logs, hides the main
        // progress bar and shows the same toast as a failed first load.
        this.requester.loadObserver.onError(error);
    }

    @Override
    public void onComplete() {
        Youtube12_video_Activity activity = this.requester.loadObserver.activity;
        ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.loadMoreProgressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-20426680874315L));
        progressBar.setVisibility(4);
    }

    @Override
    public void onNext(Object value) {
        onPageLoaded((Pair) value);
    }

    public void onPageLoaded(Pair<String, List<Video>> pair) {
        i_2.e(pair, e.a.a.a_2.a(-20409501005131L));
        VideoLoadObserver videoLoadObserver = this.requester.loadObserver;
        // No adapter is built here; the adapter created on the first load receives the insertion
        // notice for the new rows.
        Youtube12_video_Activity.appendVideosPage(videoLoadObserver.activity, videoLoadObserver.videos, pair);
    }
}
