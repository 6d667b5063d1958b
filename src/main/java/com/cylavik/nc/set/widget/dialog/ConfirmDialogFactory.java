/*
 * Builds the two confirmation dialogs the settings screen uses, both through SimpleDialog.Builder.
 * The unbind dialog has a message and two buttons whose handlers the caller supplies. The bound
 * notice has a title, a message and one acknowledge button with no handler.
 */
package com.cylavik.nc.set.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.set.R;

import common.core.utils.TextUtil;

/**
 * 確認彈窗
 */

public class ConfirmDialogFactory {

    /**
     * Both click listeners come from the caller; this factory adds no behaviour of its own to
     * either button.
     */
    public static Dialog createUnbindDialog(Activity activity, View.OnClickListener onPositiveClickListener, View.OnClickListener onNegativeClickListener) {
        return new SimpleDialog.Builder(activity)
                .setType(2)
                .setMessage(TextUtil.getString(R.string.nc_set_dialog_message_unbind))
                .setPositiveButton(TextUtil.getString(R.string.nc_set_dialog_button_positive), onPositiveClickListener)
                .setNegativeButton(TextUtil.getString(R.string.nc_set_dialog_button_negative), onNegativeClickListener)
                .build();
    }

    /**
     * Only a positive button is added, and its listener is null.
     */
    public static Dialog createBoundDialog(Activity activity) {
        return new SimpleDialog.Builder(activity)
                .setType(1)
                .setTitle(TextUtil.getString(R.string.nc_set_dialog_title))
                .setMessage(TextUtil.getString(R.string.nc_set_dialog_message_binded))
                .setPositiveButton(TextUtil.getString(R.string.nc_set_dialog_button_know), null)
                .build();
    }
}
