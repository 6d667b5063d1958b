/*
 * Small fixed-size PopupWindow that shows only the arrow layout, with no text or listeners. Both
 * constructors run initView, which sets a 10dp square size, a transparent background, no focus and
 * no outside touches. It can be shown separately from the bottom popup.
 */
package com.cylavik.nc.detail.widegt.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;

public class DetailBottomPopUpArrow extends PopupWindow {

    public DetailBottomPopUpArrow(Context context) {
        super(context, null);
        initView(context);
    }

    public DetailBottomPopUpArrow(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    private void initView(Context context) {
        // Size is fixed in pixels at show time: 10dp converted by DisplayUtil, for example 30px at
        // density 3.
        setHeight(DisplayUtil.dpToPx(10.0F));
        setWidth(DisplayUtil.dpToPx(10.0F));
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View popUpContent = LayoutInflater.from(context).inflate(R.layout.nc_detail_bottom_pop_up_arrow, null, false);
        setContentView(popUpContent);
    }
}
