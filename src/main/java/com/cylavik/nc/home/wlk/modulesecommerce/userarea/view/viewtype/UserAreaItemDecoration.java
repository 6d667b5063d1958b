/*
 * Adds a gap after every item except the last: on the right in horizontal orientation and at the
 * bottom otherwise. The spacing is given in dp and converted to pixels.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.viewtype;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;

public class UserAreaItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), which differs from the last index, so
        // it still gets the gap.
        int position = parent.getChildAdapterPosition(view);
        if (orientation == RecyclerView.HORIZONTAL) {
            if (position != parent.getAdapter().getItemCount() - 1) {
                outRect.right = DisplayUtil.dpToPx((float) spacing);
            }
        } else {
            if (position != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = DisplayUtil.dpToPx((float) spacing);
            }
        }
    }
}
