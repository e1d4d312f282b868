/*
 * Handles the adapter's request for more items by showing the load-more progress bar and
 * subscribing again to the first-load Observable held by the VideoLoadObserver. A new
 * PageLoadObserver receives the next page, and the activity keeps that subscription so it can
 * dispose of it later.
 */
package com.wellefen.mathsncertsolution.youtube;

import android.widget.ProgressBar;

import com.wellefen.mathsncertsolution.ViewIds;

import io.reactivex.Observable;

import g.q.d.i_2;

public final class NextPageRequester implements Youtube12_video_Activity.NextPageListener {
    final VideoLoadObserver loadObserver;

    NextPageRequester(VideoLoadObserver videoLoadObserver) {
        this.loadObserver = videoLoadObserver;
    }

    @Override
    public void onLoadMore(int position, String pageToken) {
        i_2.e(pageToken, e.a.a.a_2.a(-20834702767435L));
        Youtube12_video_Activity activity = this.loadObserver.activity;
        ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.loadMoreProgressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-20757393356107L));
        progressBar.setVisibility(0);
        Youtube12_video_Activity targetActivity = this.loadObserver.activity;
        Observable source = this.loadObserver.source;
        // The callable runs on an IO thread and results arrive on the main thread. The callable
        // reads the next page token from the shared PlaylistVideos when it runs, so each new
        // subscription fetches the page after the last one appended.
        Observable scheduled = source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        PageLoadObserver pageLoadObserver = new PageLoadObserver(this);
        scheduled.subscribeWith(pageLoadObserver);
        targetActivity.setPageDisposable(pageLoadObserver);
    }
}
