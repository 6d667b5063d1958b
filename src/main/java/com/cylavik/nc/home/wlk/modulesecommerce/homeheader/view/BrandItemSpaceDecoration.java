/*
 * Adds bottom spacing below brand grid items laid out four to a row: 8dp under each row and 12dp
 * under the last row.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;

public class BrandItemSpaceDecoration extends RecyclerView.ItemDecoration{

    int rowSpace = DisplayUtil.dpToPx(8);
    int lastRowSpace = DisplayUtil.dpToPx(12);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Integer division by 4 gives the row index. Example: with 10 items the last row is 9 / 4
        // = 2, so positions 8 and 9 get 12dp.
        if (position / 4 == (state.getItemCount() - 1) / 4) {
            outRect.bottom = lastRowSpace;
        } else {
            outRect.bottom = rowSpace;
        }
    }
}
