/*
 * Holds the settings for a blank spacer row in the home list: a background color resource, a
 * top-margin dimension resource, and optional margin and padding rectangles. HomeMarginTopView
 * reads them through the getters to size and color itself. The row type comes from
 * HomeTypeEnum.TYPE_COMMON_SPLIT_LINE. equals and hashCode both cover all four fields plus the
 * base class state.
 */
package com.cylavik.nc.home.agent.base.model;

import android.graphics.Rect;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

/**
 * 用于设置通用顶部留白条的 Model
 */
public class CommonSplitLineModel extends BaseHomeItemModel {

    @ColorRes
    private int backgroundColorRes = R.color.nc_home_fill_background;

    @DimenRes
    private int marginTopRes = R.dimen.nc_home_home_margin_top;

    /**
     * A null rect makes HomeMarginTopView skip applying that kind of spacing, keeping whatever the
     * view already had.
     */
    private Rect margin, padding;

    public Rect getMargin() {
        return margin;
    }

    public Rect getPadding() {
        return padding;
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColorRes;
    }

    /**
     * Returns a dimension resource id, not pixels; the view converts it with DisplayUtil before
     * using it as its height.
     */
    public int getMarginTop() {
        return marginTopRes;
    }

    public void setBackgroundColorRes(@ColorRes int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
    }

    public void setMarginTopRes(@DimenRes int marginTopRes) {
        this.marginTopRes = marginTopRes;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_COMMON_SPLIT_LINE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonSplitLineModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        CommonSplitLineModel that = (CommonSplitLineModel) o;

        if (backgroundColorRes != that.backgroundColorRes) {
            return false;
        }
        if (marginTopRes != that.marginTopRes) {
            return false;
        }
        // Null-safe comparison: two null rects count as equal, while one null and one set rect do
        // not.
        if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
            return false;
        }
        return padding != null ? padding.equals(that.padding) : that.padding == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds each field into the usual multiply-by-31 chain, using the same fields equals
        // compares, so equal models hash alike.
        result = 31 * result + backgroundColorRes;
        result = 31 * result + marginTopRes;
        result = 31 * result + (margin != null ? margin.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        return result;
    }
}
