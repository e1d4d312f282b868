package com.wellefen.mathsncertsolution.youtube;

import android.widget.ProgressBar;

import com.wellefen.mathsncertsolution.ViewIds;

import e.b.b_2;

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
        b_2 source = this.loadObserver.source;
        b_2 scheduled = source.d(e.b.f.b.a_2.a()).g(e.b.m.a_2.a());
        PageLoadObserver pageLoadObserver = new PageLoadObserver(this);
        scheduled.h(pageLoadObserver);
        targetActivity.setPageDisposable((e.b.g.b_2) pageLoadObserver);
    }
}
