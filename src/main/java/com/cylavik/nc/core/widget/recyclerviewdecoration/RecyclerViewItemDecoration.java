package com.cylavik.nc.core.widget.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of one color between the rows of a linear list: lines dividerHeight thick in a
 * vertical list, dividerWidth wide in a horizontal one, optionally also before the first and after
 * the last row. Made through its Builder.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final int dividerWidth;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerViewItemDecoration(Builder builder) {
        this.dividerHeight = builder.dividerHeight;
        this.dividerWidth = builder.dividerWidth;
        this.showFirstDivider = builder.showFirstDivider;
        this.showLastDivider = builder.showLastDivider;
        paint.setColor(builder.color);
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 && showFirstDivider ? 1 : 0;
        int after = position < count - 1 || showLastDivider ? 1 : 0;
        if (isVertical(parent)) {
            outRect.set(0, before * dividerHeight, 0, after * dividerHeight);
        } else {
            outRect.set(before * dividerWidth, 0, after * dividerWidth, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            if (vertical) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                canvas.drawRect(left, child.getTop() - offsets.top, right, child.getTop(), paint);
                canvas.drawRect(left, child.getBottom(), right, child.getBottom() + offsets.bottom, paint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.drawRect(child.getLeft() - offsets.left, top, child.getLeft(), bottom, paint);
                canvas.drawRect(child.getRight(), top, child.getRight() + offsets.right, bottom, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int dividerHeight;
        private int dividerWidth;
        private boolean showFirstDivider;
        private boolean showLastDivider;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder dividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public Builder showFirstDivider(boolean showFirstDivider) {
            this.showFirstDivider = showFirstDivider;
            return this;
        }

        public Builder showLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public RecyclerViewItemDecoration build() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
