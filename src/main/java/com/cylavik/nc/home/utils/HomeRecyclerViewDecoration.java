/*
 * Sets the margins of home RecyclerView items by view type. New-car recommendation items use the
 * parity of their view style's radius as a two-column index, pairing 16dp outer and 5dp inner side
 * margins with 16dp below. Their footer gets 16dp on both sides. Activity items sit in three
 * columns, where only the outer columns get a 16dp edge margin. For these model lookups the
 * adapter must be a HeaderAndFooterWrapper around a HomePageAdapter.
 */
package com.cylavik.nc.home.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.adapter.HomePageAdapter;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.mvvm.agent.model.BaseHomeItemModel;

public class HomeRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    //边距
    public static final int SPACING_OUTER = DisplayUtil.dpToPx(16.0F);
    //间距
    public static final int SPACING_INNER = DisplayUtil.dpToPx(5.0F);
    //竖向间距
    public static final int SPACING_BOTTOM = DisplayUtil.dpToPx(16.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes every offset, so view types not matched below get no spacing.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        if (viewType == HomeTypeEnum.TYPE_NEWCAR_RECOMMEND.getType()) { //新车推荐
            //left right间距 left和right是绝对值 跟RTL无关
            BaseHomeItemModel model = ((HomePageAdapter) ((HeaderAndFooterWrapper) parent.getAdapter()).getInnerAdapter()).getItems().get(position);
            // Even radius, for example 0, puts the item in the left column: 16dp left, 5dp right.
            // Odd radius, for example 1, mirrors this to 5dp left and 16dp right.
            if (model.getViewStyle().getRadius() % 2 == 0) {
                outRect.left = SPACING_OUTER;
                outRect.right = SPACING_INNER;
            } else {
                outRect.left = SPACING_INNER;
                outRect.right = SPACING_OUTER;
            }
            //竖向间距
            outRect.bottom = SPACING_BOTTOM;
        } else if (viewType == HomeTypeEnum.TYPE_NEWCAR_FOOTER.getType()) { //新车推荐按钮
            // The footer gets no bottom spacing, unlike the recommendation items.
            outRect.right = outRect.left = SPACING_OUTER;
        } else if (viewType == HomeTypeEnum.TYPE_ACTIVITY.getType()) {  //活动位
            BaseHomeItemModel model = ((HomePageAdapter) ((HeaderAndFooterWrapper) parent.getAdapter()).getInnerAdapter()).getItems().get(position);
            // The mapping is radius 0 to 1 (first column, 16dp left), radius 1 to 2 (middle, no
            // offset) and radius 2 to 0 (third column, 16dp right). Radius 3 wraps back to the
            // first column.
            int index = (model.getViewStyle().getRadius() + 1) % 3;
            if (index == 1) { //第一列
                outRect.left = SPACING_OUTER;
            } else if (index == 0) { //第三列
                outRect.right = SPACING_OUTER;
            }
        }
    }
}
