package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for StartApp's ad SDK entry point, an ad service that no registry serves: it reaches no
 * ad server; it only starts the SDK's screen-state monitor, once per application.
 */
public class StartAppSDK {
    private static Context started;

    /**
     * Unlike the real SDK, appId and returnAdsEnabled go unused.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Context app = context.getApplicationContext();
        if (app != started) {
            started = app;
            com.iab.omid.library.startapp.b.b.a().a(app);
            com.iab.omid.library.startapp.b.b.a().b();
        }
    }
}
