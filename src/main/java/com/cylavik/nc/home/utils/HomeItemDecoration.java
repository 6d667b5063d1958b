/*
 * Sets item spacing in the home RecyclerView according to view type, using pixel sizes converted
 * once from 16, 5 and 16 dp. Recommend cards form two columns, activity cards form three columns,
 * and footers get side padding. All other types keep the offsets from the base ItemDecoration.
 */
package com.cylavik.nc.home.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.home.adapter.FeedAdapter;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.adapter.recyclerview.WrapperAdapter;
import common.core.mvvm.model.ListItem;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Static values converted from dp once, when the class is loaded.
     */
    public static final int sideSpace = DisplayUtil2.dipToPxDefault(16.0F);
    public static final int innerSpace = DisplayUtil2.dipToPxDefault(5.0F);
    public static final int bottomSpace = DisplayUtil2.dipToPxDefault(16.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        if (viewType == HomeTypeEnum.TYPE_NEWCAR_RECOMMEND.getType()) {
            WrapperAdapter wrapperAdapter = (WrapperAdapter) parent.getAdapter();
            FeedAdapter feedAdapter = (FeedAdapter) wrapperAdapter.getInnerAdapter();
            // The layout position is used directly as an index into the inner FeedAdapter's items,
            // so the two must line up. An even stored index is the left column (outer 16 dp, inner
            // 5 dp); an odd one mirrors this.
            if (((ListItem) feedAdapter.getItems().get(position)).getStat().getWidth() % 2 == 0) {
                outRect.left = sideSpace;
                outRect.right = innerSpace;
            } else {
                outRect.left = innerSpace;
                outRect.right = sideSpace;
            }
            outRect.bottom = bottomSpace;
        } else if (viewType == HomeTypeEnum.TYPE_NEWCAR_FOOTER.getType()) {
            outRect.left = outRect.right = sideSpace;
        } else if (viewType == HomeTypeEnum.TYPE_ACTIVITY.getType()) {
            WrapperAdapter wrapperAdapter = (WrapperAdapter) parent.getAdapter();
            FeedAdapter feedAdapter = (FeedAdapter) wrapperAdapter.getInnerAdapter();
            int width = ((ListItem) feedAdapter.getItems().get(position)).getStat().getWidth();
            width++;
            // This gives three columns from the index CarListParser stored. Index 0 → 1 gives left
            // side space, index 1 → 2 gives none, and index 2 → 0 gives right side space.
            int count = width % 3;
            if (count == 1) {
                outRect.left = sideSpace;
            } else if (count == 0) {
                outRect.right = sideSpace;
            }
        }
    }
}
