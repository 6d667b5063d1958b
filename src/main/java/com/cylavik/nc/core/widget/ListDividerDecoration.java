package com.cylavik.nc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line of the given colour under each row of a vertical list but the last, inset by
 * left and right (px).
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final Paint paint = new Paint();

    public ListDividerDecoration(Context context, int left, int right, int color) {
        this.left = left;
        this.right = right;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            c.drawRect(parent.getPaddingLeft() + left, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - right, child.getBottom() + 1, paint);
        }
    }
}
