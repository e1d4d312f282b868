package com.wellefen.mathsncertsolution;

import androidx.appcompat.app.AppCompatDelegate;

public final class ExampleApplication extends b.n.b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
