// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt):
// a banner view that never gets an ad ("no fill"): it stays empty, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No fill: there is never an ad to show.
    }
}
