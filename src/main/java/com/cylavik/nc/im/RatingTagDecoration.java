package com.cylavik.nc.im;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;

/**
 * Spaces a row of rating items: the gap (in dp) between two neighbours, and the margin (in dp)
 * before the first and after the last of the row's count of items.
 */
public class RatingTagDecoration extends RecyclerView.ItemDecoration {
    private final int count;
    private final int gap;
    private final int edge;

    public RatingTagDecoration(int count, float gapDp, float edgeDp) {
        this.count = count;
        this.gap = DisplayUtil.dpToPx(gapDp);
        this.edge = DisplayUtil.dpToPx(edgeDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % count;
        outRect.left = column == 0 ? edge : gap / 2;
        outRect.right = column == count - 1 ? edge : gap / 2;
    }
}
