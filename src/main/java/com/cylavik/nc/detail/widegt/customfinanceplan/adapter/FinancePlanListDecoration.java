/*
 * Spaces the grid cells. Every cell gets the vertical gap above it and half the horizontal gap on
 * each side, except that the first column has no left gap and the last column has no right gap.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FinancePlanListDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;


    public FinancePlanListDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() != null) {
            parent.getAdapter().getItemCount();
        }
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Integer division drops a pixel when the spacing is odd, so 9 gives 4 on each side.
        outRect.left = horizontalSpacing / 2;
        outRect.right = horizontalSpacing / 2;
        outRect.top = verticalSpacing;
        // The column is the position modulo spanCount, so spanCount must not be 0. With 4 columns
        // and a spacing of 18, position 4 gets left 0 and right 9, and position 7 gets left 9 and
        // right 0. A view with no adapter position (-1) gives -1, which matches neither column
        // test.
        if (adapterPosition % spanCount == 0) {
            // 第一列
            outRect.left = 0;
        }
        if (adapterPosition % spanCount == spanCount - 1) {
            // 最后一列
            outRect.right = 0;
        }
    }
}
