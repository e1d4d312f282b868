/*
 * Receives the completion callback from mobile ads initialization and ignores the reported status;
 * MainActivity passes it in.
 */
package com.wellefen.mathsncertsolution

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal object AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
}
