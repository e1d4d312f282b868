// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt):
// callbacks for a full-screen ad being shown or dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
