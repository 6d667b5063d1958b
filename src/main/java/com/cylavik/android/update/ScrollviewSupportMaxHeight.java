/*
 * Scroll view whose height is capped at half the screen height, so short content wraps and longer
 * content scrolls.
 */
package com.cylavik.android.update;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import common.utils.DeviceUtils;

class ScrollviewSupportMaxHeight extends ScrollView {

    public ScrollviewSupportMaxHeight(Context context) {
        super(context);
    }

    public ScrollviewSupportMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The parent's height spec is replaced, e.g. a 1920 px screen allows at most 960. If
            // the screen lookup throws, the original spec is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DeviceUtils.getScreenHeight() / 2, MeasureSpec.AT_MOST);
        } catch (Exception e) {
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
