/*
 * Receives positive and negative button clicks together with the dialog that was clicked.
 */
package com.cylavik.nc.login.choosecar.dialog;

import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;

public interface RetentionDialogCallback {
    void onPositive(BaseDialogHelper dialog);

    void onNegative(BaseDialogHelper dialog);
}
