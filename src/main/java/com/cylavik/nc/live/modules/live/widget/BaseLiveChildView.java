/*
 * FrameLayout base that holds a Fragment passed in through setFragment, kept in a protected field
 * for subclasses. The field stays null until it is set.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class BaseLiveChildView extends FrameLayout {

    protected Fragment fragment;

    public BaseLiveChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
