/*
 * Adds a fixed gap of spacing pixels above every RecyclerView item except the one at layout
 * position 0.
 */
package com.cylavik.nc.core.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FeedLineDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public FeedLineDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view without a layout position yields -1 and so also gets the top gap.
        int pos = parent.getChildLayoutPosition(view);
        if (pos == 0) {
            // 第一行不需要顶部的间隔
            return;
        } else {
            // 其他行都加个顶部的padding
            outRect.top = spacing;
        }
    }
}
