/*
 * Transparent, wrap-content PopupWindow that shows a title text and a close icon from one inflated
 * layout. Both constructors run initView, so the title and close views are always set before any
 * setter can be called. The popup neither takes focus nor reacts to outside touches. Callers set
 * the text, the close icon's visibility and its listener.
 */
package com.cylavik.nc.detail.widegt.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylavik.nc.detail.R;

public class DetailBottomPopUp extends PopupWindow {

    private TextView titleView;
    private ImageView closeView;


    public DetailBottomPopUp(Context context) {
        // Passes a null AttributeSet so this constructor matches the two-argument one.
        super(context, null);
        initView(context);
    }

    public DetailBottomPopUp(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    private void initView(Context context) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not outside-touchable and not focusable, so the window behind keeps key focus.
        setOutsideTouchable(false);
        setFocusable(false);
        // A transparent drawable leaves the look entirely to the inflated layout.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Inflated without a parent, so the popup's size comes from the wrap-content values set
        // above.
        View popUpContent = LayoutInflater.from(context).inflate(R.layout.nc_detail_bottom_pop_up, null, false);
        titleView = popUpContent.findViewById(R.id.tv_pop_up);
        closeView = popUpContent.findViewById(R.id.iv_close);
        setContentView(popUpContent);
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        closeView.setOnClickListener(closeListener);
    }

    public void setCloseVisibility(int visibility) {
        closeView.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
