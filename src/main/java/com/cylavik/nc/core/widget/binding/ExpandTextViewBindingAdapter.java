/*
 * Data-binding helper that sets, from a string value, how many lines an ExpandableTextView shows
 * while collapsed.
 */
package com.cylavik.nc.core.widget.binding;

import android.text.TextUtils;

import com.cylavik.nc.core.widget.ExpandableTextView;

import tech.cylavik.component.log.GLog;

public class ExpandTextViewBindingAdapter {

    /**
     * 设置ExpandTextView默认显示行数
     */
    public static void setMaxLines(ExpandableTextView expandTextView, String maxLines) {
        if (TextUtils.isEmpty(maxLines)) {
            //设置默认值为3
            expandTextView.setMaxCollapsedLines(3);
        } else {
            try {
                // "5" gives 5; text such as "abc" throws, is logged, and leaves the current limit
                // unchanged.
                int realMaxLines = Integer.parseInt(maxLines);
                expandTextView.setMaxCollapsedLines(realMaxLines);
            } catch (Exception e) {
                GLog.fatal("ExpandTextViewBindingAdapter", "setMaxLines:%s", e.getMessage());
            }
        }
    }
}
