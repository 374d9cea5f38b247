package com.iab.omid.library.startapp.adsession;

/**
 * Stand-in for the ad SDK's ad session: it keeps whether it was last told it is active.
 */
public final class b implements com.iab.omid.library.startapp.b.b.a {
    public boolean active;

    public com.iab.omid.library.startapp.b.b.a e() {
        return this;
    }

    @Override
    public void a(boolean state) {
        active = state;
    }
}
