// Stand-in for the AppLovin MAX SDK (not served here): the SDK object, which only remembers that
// the app initialized it.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk() {
        // Set at once here; MAX initializes asynchronously.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
