package com.cylavik.nc.core.adapter;

import android.view.View;

/**
 * The older bindings' name of {@link ViewBindingAdapter}, with the label background and the
 * rounded background colour that they bind.
 */
public class CoreViewBindingAdapter extends ViewBindingAdapter {

    /** A label's background colour, with the labels' small rounding. */
    public static void setLabelBackground(View view, String color) {
        setBackgroundColorAndRadius(view, color, 2);
    }

    /** The background colour, rounded by radius dp. */
    public static void setBackgroundColor(View view, String color, int radius) {
        setBackgroundColorAndRadius(view, color, radius);
    }
}
