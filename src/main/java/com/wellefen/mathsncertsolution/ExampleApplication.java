/*
 * Application subclass on a multidex base that, at startup, turns on AppCompat support for vector
 * drawables referenced from resources.
 */
package com.wellefen.mathsncertsolution;

import androidx.appcompat.app.AppCompatDelegate;

public final class ExampleApplication extends androidx.multidex.MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
