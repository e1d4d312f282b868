// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt):
// the status passed to the initialisation callback; carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
