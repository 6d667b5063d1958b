package com.cylavik.newcar.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.newcar.utils.DisplayUtils;

/**
 * Spaces the cars of a two-column list: a gap between the columns and below each row.
 */
public class CarListItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public CarListItemDecoration(Context context) {
        space = DisplayUtils.dip2px(context, 8f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean left = position % 2 == 0;
        outRect.set(left ? space : space / 2, 0, left ? space / 2 : space, space);
    }
}
