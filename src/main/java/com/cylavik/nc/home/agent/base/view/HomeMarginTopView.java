/*
 * Sizes and colors a spacer cell from a CommonSplitLineModel. setItemData converts the top-margin
 * dimension to pixels for the view's height, applies optional padding and margins, then sets the
 * background color resolved through DisplayUtil. Null data leaves the view unchanged.
 */
package com.cylavik.nc.home.agent.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;

/**
 * Home 的上边距处理View
 */
public class HomeMarginTopView extends BaseFrameLayout<CommonSplitLineModel> {

    public HomeMarginTopView(Context context) {
        super(context);
    }

    public HomeMarginTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMarginTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindModel(CommonSplitLineModel data) {
        if (data == null) {
            return;

        }

        int px = DisplayUtil.getDimensionPixelSize2(data.getMarginTop());
        // The top-margin value becomes this view's own height at full width, rather than a margin
        // around it.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                px);
        Rect padding = data.getPadding();
        if (padding != null) {
            // Padding goes on the view itself, while margins go on its new layout params.
            setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        Rect margin = data.getMargin();
        if (margin != null) {
            params.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        }
        // Replaces any layout params the parent assigned with fresh FrameLayout.LayoutParams.
        setLayoutParams(params);

        setBackgroundColor(DisplayUtil.getColor2(data.getBackgroundColor()));
    }

    @Override
    public void setItemData(CommonSplitLineModel data) {
        bindModel(data);
    }
}
