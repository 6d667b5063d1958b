/*
 * Empty implementation of every OnStretchListener callback, so a caller can override only the
 * stretch events it needs.
 */
package com.cylavik.nc.detail.widegt.viewpager;

public class SimpleStretchListener implements OnStretchListener {
    @Override
    public void onStretching(int state, int offset) {

    }

    @Override
    public void onStretchReleased(int state, int offset) {

    }

    @Override
    public void onStretchFinished(int state, int offset) {

    }
}
