package com.cylavik.nc.detail.widegt.viewpager;

/**
 * Empty implementations, so subclasses override only the callbacks they need.
 */
public class StretchListenerAdapter implements OnStretchListener {
    @Override
    public void onStretchScroll(int model, int distance) {

    }

    @Override
    public void onStretchRelease(int model, int distance) {

    }

    @Override
    public void onStretchEnd(int model, int distance) {

    }
}
