/*
 * List item for a spacer row in the home list. It holds an optional margin and padding Rect, a
 * background color and a top margin, both with defaults from HomeResources. Its list id is the
 * split-line type constant. The color and top margin can be replaced per instance through their
 * setters.
 */
package com.cylavik.nc.home.agent.base.model;

import android.graphics.Rect;

import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

/**
 * 配置一个视图的Margin
 */
public class HomeMarginTopModel extends ListItem {
    private Rect margin;
    private Rect padding;
    /**
     * Both defaults come from HomeResources constants, and setBackgroundColor and setMarginTop
     * overwrite them.
     */
    private int backgroundColor = HomeResources.ColorRes.nc_home_fill_background;
    private int marginTop = HomeResources.DimenRes.nc_home_home_margin_top;

    public Rect getMargin() {
        return margin;
    }

    public Rect getPadding() {
        return padding;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_COMMON_SPLIT_LINE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeMarginTopModel)) return false;
        if (!super.equals(o)) return false;

        HomeMarginTopModel that = (HomeMarginTopModel) o;

        // The two int fields are compared first. The Rects are compared next with Rect.equals,
        // which checks all four edges, and two null Rects count as equal.
        if (backgroundColor != that.backgroundColor) return false;
        if (marginTop != that.marginTop) return false;
        if (margin != null ? !margin.equals(that.margin) : that.margin != null)
            return false;
        return padding != null ? padding.equals(that.padding) : that.padding == null;

    }

    @Override
    public int hashCode() {
        // The ints go into the 31-based mix directly. For example, with super.hashCode() 0,
        // backgroundColor 2, marginTop 3 and both Rects null, the steps are 2, 65, 2015 and then
        // 62465.
        int result = super.hashCode();
        result = 31 * result + backgroundColor;
        result = 31 * result + marginTop;
        result = 31 * result + (margin != null ? margin.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        return result;
    }
}
