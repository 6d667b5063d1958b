/*
 * Applies optional values to a TagView through static setters. Each setter returns without
 * touching the view when the view is null or the value is empty, so the TagView keeps whatever it
 * showed before. The color is passed on as a string, unparsed.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.text.TextUtils;

import com.cylavik.nc.detail.widegt.video.TagView;

public class TagBindingAdapter {

    public static final void setTagBackground(TagView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }

        view.setBackgroundUrl(url);
    }

    public static final void setTagTextColor(TagView view, String color) {
        if (view == null || TextUtils.isEmpty(color)) {
            return;
        }

        view.setTextColor(color);
    }

    public static final void setTagTopText(TagView view, String text) {
        if (view == null || TextUtils.isEmpty(text)) {
            return;
        }

        view.setTopText(text);
    }

    public static final void setTagBottomText(TagView view, String text) {
        if (view == null || TextUtils.isEmpty(text)) {
            return;
        }

        view.setBottomText(text);
    }
}
