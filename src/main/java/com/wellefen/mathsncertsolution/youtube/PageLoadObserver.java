package com.wellefen.mathsncertsolution.youtube;

import android.util.Pair;
import android.widget.ProgressBar;

import c.b.c.b.a.c.u;

import com.wellefen.mathsncertsolution.ViewIds;

import e.b.k.a_2;

import g.q.d.i_2;

import java.util.List;

public final class PageLoadObserver extends a_2 {
    final NextPageRequester requester;

    PageLoadObserver(NextPageRequester nextPageRequester) {
        this.requester = nextPageRequester;
    }

    @Override
    public void a(Throwable error) {
        i_2.e(error, e.a.a.a_2.a(-20400911070539L));
    }

    @Override
    public void b() {
        Youtube12_video_Activity activity = this.requester.loadObserver.activity;
        ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.loadMoreProgressBar);
        i_2.d(progressBar, e.a.a.a_2.a(-20426680874315L));
        progressBar.setVisibility(4);
    }

    @Override
    public void f(Object value) {
        onPageLoaded((Pair) value);
    }

    public void onPageLoaded(Pair<String, List<u>> pair) {
        i_2.e(pair, e.a.a.a_2.a(-20409501005131L));
        VideoLoadObserver videoLoadObserver = this.requester.loadObserver;
        Youtube12_video_Activity.appendVideosPage(videoLoadObserver.activity, videoLoadObserver.videos, pair);
    }
}
