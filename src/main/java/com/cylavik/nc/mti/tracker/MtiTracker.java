package com.cylavik.nc.mti.tracker;

import com.cylavik.nc.mti.app.Mti;

/**
 * Keeps the mti (the code of the path that led to a page) that a route carries.
 */
public class MtiTracker {

    private static final MtiTracker INSTANCE = new MtiTracker();

    public static MtiTracker getInstance() {
        return INSTANCE;
    }

    public void updateMti(String mti) {
        Mti.getInstance().cacheIfValid(mti);
    }

    public void updateMtiByUrl(String url) {
        Mti.getInstance().trackUrl(url);
    }
}
