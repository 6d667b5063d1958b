/*
 * A LinearLayout that fills itself from the loading_layout resource in every constructor, so it
 * works both from XML and from code.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.im.ui.R;

public class LoadingLayout extends LinearLayout {

    public LoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.loading_layout, this);
    }
}
