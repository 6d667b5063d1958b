/*
 * Data-binding setters for common View properties: visibility, focus, solid or rounded background
 * colors, margins, height and top padding. Margins, padding and corner radius are converted
 * through DisplayUtil2.dipToPxDefault, while viewHeight is applied as given. Color setters log and
 * leave the view unchanged when the string cannot be parsed.
 */
package com.cylavik.nc.core.adapter;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.DisplayUtil2;

import tech.cylavik.component.log.GLog;

/**
 * View的数据绑定
 */

public class ViewBindingAdapter {

    @BindingAdapter(value = {"visible"})
    public static void setVisible(View view, boolean visible) {
        // false maps to GONE, not INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"onFocaus"})
    public static void requestFocus(View view, int direction) {
        // The bound int is passed as the focus direction to requestFocus.
        view.requestFocus(direction);
    }

    @BindingAdapter(value = {"focusable"})
    public static void setFocusable(View view, boolean focusable) {
        // Setting both flags keeps the view focusable by keys and in touch mode alike.
        view.setFocusable(focusable);
        view.setFocusableInTouchMode(focusable);
    }

    @BindingAdapter(value = "backgroundColor")
    public static void setBackgroundColor(View view, String backgroundColor) {
        // Color.parseColor throws on null or unrecognised strings; the exception is only logged
        // and the old background stays.
        try {
            view.setBackgroundColor(Color.parseColor(backgroundColor));
        } catch (Exception e) {
            GLog.f("ViewBindingAdapter", "setBackgroundColor:exception:%s",e.getMessage());
        }
    }

    @BindingAdapter(value = {"backgroundColor", "radius"})
    public static void setBackgroundColorAndRadius(View view, String color, int radius) {
        try {
            int parseColor = Color.parseColor(color);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(parseColor);
            // The radius goes through dipToPxDefault before use, so a bound 4 is converted rather
            // than taken as 4 pixels.
            gradientDrawable.setCornerRadius(DisplayUtil2.dipToPxDefault(radius));
            view.setBackground(gradientDrawable);
        } catch (Exception e) {
            GLog.f("ViewBindingAdapter", "setBackgroundAndRadius:exception:%s",e.getMessage());
        }
    }

    @BindingAdapter(value = {"collapseView"})
    public static void collapseView (View view ,boolean collapse){
        // A true value hides the view and zeroes its size with RecyclerView params, so the view is
        // expected to sit in a RecyclerView; false does nothing, so a collapsed view is not
        // restored here.
        if(view == null){
            return;
        }
        if(collapse){
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 对应root的LayoutParams
            lp.height = 0;
            lp.width = 0;
            view.setVisibility(View.GONE);
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter(value = {"leftMargin"})
    public static void setLeftMargin (View view, int left){
        int leftMargin = DisplayUtil2.dipToPxDefault(left);
        // The cast requires margin-capable params from the parent; the other three margins are
        // kept as they are, and the same holds for the right and bottom setters below.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"rightMargin"})
    public static void setRightMargin (View view, int right){
        int rightMargin = DisplayUtil2.dipToPxDefault(right);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"bottomMargin"})
    public static void setBottomMargin (View view, int bottom){
        int bottomMargin = DisplayUtil2.dipToPxDefault(bottom);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"viewHeight"})
    public static void setHeight (View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Height is set in raw pixels, unlike the margin setters, so values such as MATCH_PARENT
        // (-1) pass through unchanged.
        lp.height = height;
        view.setLayoutParams(lp);
    }

    @BindingAdapter(value = {"topPadding"})
    public static void setTopPadding (View view ,int top) {
        int topHeight = DisplayUtil2.dipToPxDefault( top);
        // Left, right and bottom padding are reset to 0 rather than preserved.
        view.setPadding( 0, topHeight, 0, 0 );
    }
}
