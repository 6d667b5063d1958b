/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at run time. setScrollEnabled
 * stores a flag that canScrollVertically ANDs with the superclass answer, so a horizontal layout
 * still never scrolls vertically, whatever the flag says.
 */
package com.cylavik.nc.core.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollCompatLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the manager behaves like a plain LinearLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public ScrollCompatLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollCompatLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return super.canScrollVertically() && scrollEnabled;
    }
}
