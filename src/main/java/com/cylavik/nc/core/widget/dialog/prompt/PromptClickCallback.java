/*
 * Callback a prompt dialog invokes when its submit button is tapped, receiving that dialog.
 */
package com.cylavik.nc.core.widget.dialog.prompt;

import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;

public interface PromptClickCallback {
    /**
     * 按钮点击回调
     *
     * @param dialog dialog
     */
    void onButtonClick(BaseDialogHelper dialog);
}
