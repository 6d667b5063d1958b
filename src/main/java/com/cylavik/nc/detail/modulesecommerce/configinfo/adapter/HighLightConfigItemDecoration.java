/*
 * Puts an equal gap to the right of every list item except the last, so neighbours are evenly
 * spaced and no trailing gap is left.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HighLightConfigItemDecoration extends RecyclerView.ItemDecoration {

    private int itemSpacing; // 各item间的间距均相等

    public HighLightConfigItemDecoration(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        outRect.right = itemSpacing;
        // The spacing is used as raw pixels. With 5 items, positions 0 to 3 get itemSpacing on the
        // right and position 4 gets 0.
        if (position == state.getItemCount() - 1) {
            outRect.right = 0;
        }
    }
}
