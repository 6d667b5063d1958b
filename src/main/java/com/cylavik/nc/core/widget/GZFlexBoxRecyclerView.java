package com.cylavik.nc.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that holds the module rows of a page (the home list, the detail page).
 */
public class GZFlexBoxRecyclerView extends RecyclerView {

    public GZFlexBoxRecyclerView(Context context) {
        super(context);
    }

    public GZFlexBoxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GZFlexBoxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
