/*
 * Spaces a three-column live grid: side margins depend on the column, and the first row gets a
 * smaller bottom gap than later rows.
 */
package com.cylavik.nc.home.agent.live.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;

public class LiveRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    /**
     * Converted to pixels once, when the class loads.
     */
    public static final int horizontalSpacing = DisplayUtil.dpToPx(3.3f);
    public static final int halfHorizontalSpacing = DisplayUtil.dpToPx(3.3f / 2);
    public static final int firstRowBottomSpacing = DisplayUtil.dpToPx(5.0f);
    public static final int rowBottomSpacing = DisplayUtil.dpToPx(12.0f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        // Adding one makes position 0 give remainder 1; position 4 gives 5 % 3 = 2, the middle
        // column, which gets 1.65 dp on each side.
        int realPosition = position + 1;

        // 设置布局的左右边距
        int theta = realPosition % 3;
        switch (theta) {
            case 1:
                // 0,3 位置
                outRect.right = horizontalSpacing;
                break;
            case 0:
                // 2,5 位置
                outRect.left = horizontalSpacing;
                break;
            case 2:
                // 1,4 位置
                outRect.right = halfHorizontalSpacing;
                outRect.left = halfHorizontalSpacing;
                break;
        }

        // 设置布局下边距
        if (position < 3) {
            outRect.bottom = firstRowBottomSpacing;
        } else {
            outRect.bottom = rowBottomSpacing;
        }
    }
}
