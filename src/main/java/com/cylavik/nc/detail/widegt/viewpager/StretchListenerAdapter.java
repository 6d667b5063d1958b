/*
 * Adapts OnStretchListener by forwarding each of its three callbacks, arguments unchanged, to an
 * empty hook, so a subclass overrides only the hooks it needs.
 */
package com.cylavik.nc.detail.widegt.viewpager;

public class StretchListenerAdapter implements OnStretchListener {
    // The pager reports under the listener's names; subclasses override the short names below.
    @Override
    public void onStretching(int state, int offset) {
        onStretchScroll(state, offset);
    }

    @Override
    public void onStretchReleased(int state, int offset) {
        onStretchRelease(state, offset);
    }

    @Override
    public void onStretchFinished(int state, int offset) {
        onStretchEnd(state, offset);
    }

    /**
     * The hooks do nothing by default; state and offset arrive renamed as model and distance.
     */
    public void onStretchScroll(int model, int distance) {

    }

    public void onStretchRelease(int model, int distance) {

    }

    public void onStretchEnd(int model, int distance) {

    }
}
