/*
 * Shows a simple alert dialog, with a title, a message and one confirm button, over the current
 * top activity when Weex JavaScript asks for it.
 */
package com.cylavik.nc.weex.module;

import android.app.Activity;
import android.app.Dialog;

import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.weex.R;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.TextUtil;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

public class DialogModule extends WXModule {
    @JSMethod
    public void showAlertDialog(String title, String content) {
        Activity topActivity = BaseActivity.getTopActivity();
        // When there is no top activity, or it is finishing, nothing is shown and the call returns
        // silently.
        if (topActivity != null && !topActivity.isFinishing()) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder
                    (topActivity);
            Dialog dialog = builder.setType(1)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(TextUtil.getString(R.string.nc_core_confirm), null)
                    .build();
            // A touch outside does not dismiss the dialog; the confirm button has no listener of
            // its own.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

}
