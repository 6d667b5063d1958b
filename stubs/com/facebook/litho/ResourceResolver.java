package com.facebook.litho;

import android.content.Context;

/**
 * Stand-in for Litho's resource resolver (see Component): dips to pixels by the screen's density.
 */
public class ResourceResolver {
    private final float density;

    public ResourceResolver(Context context) {
        density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    public int dipsToPixels(float dips) {
        return (int) (dips * density + 0.5f);
    }
}
