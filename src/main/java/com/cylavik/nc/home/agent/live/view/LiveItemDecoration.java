/*
 * Spaces the items of a three-column RecyclerView grid, putting the horizontal gap on each
 * column's inner side and giving the first row a smaller bottom gap than later rows.
 */
package com.cylavik.nc.home.agent.live.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil2;

public class LiveItemDecoration extends RecyclerView.ItemDecoration {

    public static final int sideMargin = DisplayUtil2.dipToPxDefault(3.3F);
    public static final int centerMargin = DisplayUtil2.dipToPxDefault(1.65F);
    public static final int firstRowBottomMargin = DisplayUtil2.dipToPxDefault(5F);
    public static final int rowBottomMargin = DisplayUtil2.dipToPxDefault(12F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);

        // The column comes from the layout position: position 4 gives (4+1)%3 = 2, the middle
        // column, so it gets centerMargin on both sides, while positions 3 and 5 give 1 and 0.
        switch ((position + 1) % 3) {
            case 1:
                outRect.right = sideMargin;
                break;
            case 0:
                outRect.left = sideMargin;
                break;
            case 2:
                outRect.left = outRect.right = centerMargin;
                break;
        }

        // Positions 0 to 2 form the first row.
        if (position < 3) {
            outRect.bottom = firstRowBottomMargin;
        } else {
            outRect.bottom = rowBottomMargin;
        }
    }
}
