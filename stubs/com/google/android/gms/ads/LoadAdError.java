// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt):
// the error given when an ad fails to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
