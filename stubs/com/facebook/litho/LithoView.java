package com.facebook.litho;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Litho's host view (Litho is not served by any registry): the view that a Litho
 * component tree is mounted into. The app only tells such views apart from others.
 */
public class LithoView extends FrameLayout {
    public LithoView(Context context) {
        super(context);
    }

    /** Litho re-mounts what became visible; with no component tree mounted there is nothing to do. */
    public void notifyVisibleBoundsChanged() {
    }
}
