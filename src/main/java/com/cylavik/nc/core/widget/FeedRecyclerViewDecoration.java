/*
 * Gives items in a two-column StaggeredGridLayoutManager feed their horizontal and bottom offsets.
 * Items in span 0 get the outer edge on the left, other spans get it on the right, and items of
 * view types 5 and 11 get no offsets at all.
 */
package com.cylavik.nc.core.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;

public class FeedRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * 16dp converted to pixels once, when the class loads, and shared by every instance.
     */
    public static final int edgeSpacing = DisplayUtil.dpToPx(16);
    private int itemSpacing;

    public FeedRecyclerViewDecoration(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildLayoutPosition(view);
        int viewType = parent.getAdapter().getItemViewType(pos);


        // view types 5 and 11 get no offsets
        if (viewType == 5 || viewType == 11) {
            return;
        }
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager; any other layout
        // manager makes it throw.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Each column adds half the item spacing on its inner side, so the gap between two columns
        // is the whole spacing. For example, 10 gives 5 + 5, while an odd 11 gives 5 + 5 because
        // of integer division.
        if (params.getSpanIndex() == 0) {
            outRect.left = edgeSpacing;
            outRect.right = itemSpacing / 2;
        } else {
            outRect.left = itemSpacing / 2;
            outRect.right = edgeSpacing;
        }
        // 所有间距都加列间距
        outRect.bottom = itemSpacing;
    }
}
