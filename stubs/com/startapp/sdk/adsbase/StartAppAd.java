package com.startapp.sdk.adsbase;

import android.content.Context;

import com.iab.omid.library.startapp.adsession.b;

/**
 * Stand-in for StartApp's ad class, an ad service that no registry serves: it shows no ad.
 */
public class StartAppAd {
    /**
     * This stand-in shows no automatic interstitial, so there is nothing to turn off.
     */
    public static void disableAutoInterstitial() {
    }

    /**
     * Opens an ad session, held by the SDK's registry, that starts with the current screen state.
     */
    public static void showAd(Context context) {
        b session = new b();
        session.e().a(com.iab.omid.library.startapp.b.b.a().d());
        com.iab.omid.library.startapp.b.a.a().a(session);
    }
}
