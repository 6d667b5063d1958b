/*
 * Shows a plain Android alert dialog on the current top activity. The dialog is built from an
 * optional title, message and two button texts. isParamsValid copies the four parameters into
 * fields and always accepts, so executeCommand relies on those fields having been filled first.
 * Each empty or missing value is simply left off the dialog.
 */
package com.cylavik.nc.arouter.api.command;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.api.BaseCommand;

import common.core.mvvm.view.activity.BaseActivity;

/**
 * 打开系统弹窗命令
 */
public class OpenSystemAlertDialogCommand extends BaseCommand {
    // 非必要标题
    String dialogTitle;
    // 非必要message
    String dialogMessage;
    // 非必要确定按钮文案
    String positiveButtonText;
    // 非必要取消按钮文案
    String negativeButtonText;

    @Override
    protected boolean isParamsValid() {
        dialogTitle = getParam("title");
        dialogMessage = getParam("message");
        positiveButtonText = getParam("posTitle");
        negativeButtonText = getParam("negTitle");
        return true;
    }

    @Override
    protected void executeCommand(String url, Bundle request) {
        // The dialog needs a live activity window, so when no activity is on top, or the top one
        // is finishing, the command silently does nothing.
        Activity activity = BaseActivity.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(dialogTitle)) {
            builder.setTitle(dialogTitle);
        }

        if (!TextUtils.isEmpty(dialogMessage)) {
            builder.setMessage(dialogMessage);
        }

        if (!TextUtils.isEmpty(positiveButtonText)) {
            // Both buttons get a null listener, so tapping either one only dismisses the dialog
            // and runs no further code.
            builder.setPositiveButton(positiveButtonText, null);
        }

        if (!TextUtils.isEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, null);
        }

        Dialog dialog = builder.create();
        dialog.show();
    }
}
