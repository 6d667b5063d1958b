/*
 * Spreads a dp gap between grid cells so that every inner gap equals the given spacing and the
 * outer edges get none. Each cell's column and row come from its adapter position, and the row
 * count comes from the adapter's item count. Each gap is then split between the two cells that
 * meet at it, and the result is converted to pixels.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;

public class ConfigEvaluationDecoration extends RecyclerView.ItemDecoration {

    private int columnCount;
    private float verticalSpacing;
    private float horizontalSpacing;

    public ConfigEvaluationDecoration(int columnCount, float horizontalSpacing, float verticalSpacing) {
        this.columnCount = columnCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int column = position % columnCount;
        int row = position / columnCount;
        int totalCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        int mod = totalCount % columnCount;
        // The row count rounds up. Seven items in 3 columns give line = 3. With 3 rows and a 9 dp
        // vertical gap, rows 0, 1 and 2 get top/bottom of 0/6, 3/3 and 6/0, so each inner gap is
        // 9.
        int line = mod == 0 ? totalCount / columnCount : (totalCount / columnCount + 1);
        // 将间距按行、列均分到各item的上下左右
        outRect.top = DisplayUtil.dpToPx((1.f * row * verticalSpacing) / (line * 1.f));
        // 每个item底部增加间距
        outRect.bottom = DisplayUtil.dpToPx(verticalSpacing - (verticalSpacing * (row + 1.f)) / (line * 1.f));
        // With 3 columns and a 12 dp gap, columns 0, 1 and 2 get left/right of 0/8, 4/4 and 8/0.
        // Each gap then sums to 12, and the outer edges stay flush.
        outRect.left = DisplayUtil.dpToPx((1.f * column * horizontalSpacing) / (columnCount * 1.f));
        outRect.right = DisplayUtil.dpToPx(horizontalSpacing - (horizontalSpacing * (column + 1.f)) / (columnCount * 1.f));

    }
}
