package com.cylavik.nc.core.widget.stickylistheaders;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list with sticky section headers that the city and brand pages use. The work is done by the
 * served StickyListHeaders library; this class names it in the package that the pages import.
 */
public class StickyListHeadersListView extends se.emilsjolander.stickylistheaders.StickyListHeadersListView {

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
