/*
 * Spaces the horizontal ranking cells. Each cell gets half the spacing on both sides, so
 * neighbours end up a full spacing apart, and the first and last cells get a full spacing at the
 * edge. With 32px spacing, inner gaps are 16+16px, both outer edges are 32px, and a lone cell gets
 * 32px on each side.
 */
package com.cylavik.nc.search.module.ranking.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RankingViewDecoration extends RecyclerView.ItemDecoration {

    // 横向分割距离
    private int spacing;

    public RankingViewDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 列总数
        int column = 0;
        if (parent.getAdapter() != null) {
            column = parent.getAdapter().getItemCount();
        }
        // 当前条目所在列
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        outRect.left = spacing / 2; // 左右各留出spacing的一半
        outRect.right = spacing / 2;
        if (childAdapterPosition == 0) { // 首列离边界空一个spacing的距离
            outRect.left = spacing;
        }
        if (childAdapterPosition == column - 1) { // 尾部离边界空一个spacing的距离
            outRect.right = spacing;
        }
    }
}
