/*
 * A Dialog in the custom_dialog style whose whole content is the view passed in at construction.
 */
package com.cylavik.im.ui.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cylavik.im.ui.R;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context, View dialogView) {
        super(context, R.style.custom_dialog);
        setContentView(dialogView);
    }
}
