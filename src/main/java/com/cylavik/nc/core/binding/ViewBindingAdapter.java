/*
 * Data-binding setters for common View properties: visibility, focus, backgrounds, margins, sizes
 * and padding. Margin, padding and corner-radius values are taken in dp and converted to pixels.
 * The layout_height, layout_width and layout_height_set values are written as raw pixels. Setters
 * that parse colour strings catch and log failures, leaving the background unchanged.
 */
package com.cylavik.nc.core.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;

import common.core.utils.UiUtils;

import tech.cylavik.component.log.GLog;

public class ViewBindingAdapter {

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        // False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("focus_direction")
    public static void requestFocusDirection(View view, int direction) {
        view.requestFocus(direction);
    }

    @BindingAdapter("focusable")
    public static void setFocusable(View view, boolean focusable) {

        // Both flags are set so the view can take focus in touch mode as well as with keys.
        view.setFocusable(focusable);
        view.setFocusableInTouchMode(focusable);
    }

    @BindingAdapter("background_color")
    public static void setBackgroundColorName(View view, String colorName) {
        try {
            // A malformed colour string throws; the catch logs it and keeps the current
            // background.
            view.setBackgroundColor(Color.parseColor(colorName));
        } catch (Exception e) {
            GLog.f("ViewBindingAdapter", "setBackgroundColor:exception:%s", e.getMessage());
        }
    }

    /**
     * 设置圆角背景
     */
    @BindingAdapter(value = {"uiStyle", "uiStyleRadius", "uiStrokeColor"})
    public static void applyUiStyle(View view, String colorValue, int radius, int strokeColor) {
        // A null colour leaves the background as it is.
        if (colorValue == null) return;

        UiUtils.setCornerBackgroundStyle(view, colorValue, strokeColor, radius);
    }

    @BindingAdapter(value = {"uiColor", "uiStrokeColor", "uiStyleRadius"})
    public static void applyUiStyleValues(View view, int colorValue, int strokeColor, int radius) {
        // Takes the colour and stroke as ints, with no parsing.
        UiUtils.setCornerBackgroundColor(view, colorValue, radius, strokeColor);
    }

    @BindingAdapter(value = {"background_color", "background_radius"})
    public static void setBackgroundAndRadius(View view, String colorName, int radius) {
        try {
            int color = Color.parseColor(colorName);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(color);
            // The radius is given in dp and converted to pixels for the drawable.
            gradientDrawable.setCornerRadius(DisplayUtil.dpToPx(radius));
            view.setBackground(gradientDrawable);
        } catch (Exception e) {
            GLog.f("ViewBindingAdapter", "setBackgroundAndRadius:exception:%s", e.getMessage());
        }
    }

    /**
     * 将item 高度设置为0
     *
     * @param item       view
     * @param isCollapse 是否 高度设置为0
     */
    @BindingAdapter(value = {"is_collapse"})
    public static void collapseView(View item, boolean isCollapse) {
        if (item == null) {
            return;
        }
        // Only true acts. False does nothing, so it does not undo an earlier collapse.
        if (isCollapse) {
            // Replaces the view's params with RecyclerView params of 0 by 0, so any earlier
            // margins on the item are dropped.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = 0;
            params.width = 0;
            item.setVisibility(View.GONE);
            item.setLayoutParams(params);
        }
    }

    @BindingAdapter("layout_marginLeft")
    public static void setLeftMargin(View view, int leftMargin) {
        // Converts dp to pixels and keeps the other three margins. The params must be
        // MarginLayoutParams.
        int mLeftMargin = DisplayUtil.dpToPx(leftMargin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(mLeftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginRight")
    public static void setRightMargin(View view, int rightMargin) {
        int mRightMargin = DisplayUtil.dpToPx(rightMargin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, mRightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_marginBottom")
    public static void setBottomMargin(View view, int bottomMargin) {
        int mBottomMargin = DisplayUtil.dpToPx(bottomMargin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, mBottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"layout_height"})
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Written as raw pixels with no dp conversion, unlike the margin setters.
        params.height = height;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"padding_top"})
    public static void setTopPadding(View view, int paddingTop) {
        // Sets top padding in dp and resets left, right and bottom padding to 0.
        view.setPadding(0, DisplayUtil.dpToPx(paddingTop), 0, 0);
    }

    @BindingAdapter(value = {"layout_width"})
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Raw pixels, as in setHeight.
        params.width = width;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"layout_height_set"})
    public static void setLayoutHeight(View view, int height) {
        // Does the same as setHeight under a different attribute name.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
