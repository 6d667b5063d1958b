/*
 * Plain holder of options for a two-button confirmation dialog. Fields are public and meant to be
 * set directly.
 */
package com.cylavik.nc.set.widget.dialog.builder;

import android.view.View;

import com.cylavik.nc.set.R;

import common.core.utils.TextUtil;

/**
 * 二次確認彈窗構造器
 */

public class ConfirmBuilder {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;

    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public boolean cancelable;
    public boolean canceledOnTouchOutside;

    /**
     * Button texts default to the same string resources the unbind dialog uses, and both cancel
     * flags start true. Title, message and listeners stay null until assigned.
     */
    public ConfirmBuilder() {
        this.positiveText = TextUtil.getString(R.string.nc_set_dialog_button_positive);
        this.negativeText = TextUtil.getString(R.string.nc_set_dialog_button_negative);
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
    }
}
