package com.cylavik.newcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour under each row of a list: height pixels tall, orientation 0 for a vertical
 * list (a line under each row), else a line right of each column.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int height;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation, int height, int color) {
        this.orientation = orientation;
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 0) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            } else {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + height, child.getBottom(), paint);
            }
        }
    }
}
