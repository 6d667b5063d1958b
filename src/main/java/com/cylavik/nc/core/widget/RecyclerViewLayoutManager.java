/*
 * A GridLayoutManager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled. It starts enabled.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * 可以设置纵向滚动开关
 */

public class RecyclerViewLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public RecyclerViewLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RecyclerViewLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public RecyclerViewLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold. Turning the flag off blocks vertical scrolling, and turning
        // it on never lets a horizontal grid scroll vertically.
        return this.scrollEnabled && super.canScrollVertically();
    }
}
