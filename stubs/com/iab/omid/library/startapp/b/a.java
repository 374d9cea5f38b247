package com.iab.omid.library.startapp.b;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the ad SDK's registry of open ad sessions.
 */
public final class a {
    private static final a instance = new a();

    private final ArrayList<com.iab.omid.library.startapp.adsession.b> sessions = new ArrayList<>();

    public static a a() {
        return instance;
    }

    public void a(com.iab.omid.library.startapp.adsession.b session) {
        sessions.add(session);
    }

    public Collection<com.iab.omid.library.startapp.adsession.b> b() {
        return sessions;
    }
}
