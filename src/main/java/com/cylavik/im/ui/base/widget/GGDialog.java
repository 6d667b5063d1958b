/*
 * Static helpers that build and show dialogs: a dimless cancelable loading dialog, indeterminate
 * progress dialogs with or without text, and a conversation options dialog with a top and a delete
 * action. hideDialog closes an AlertDialog, checking the owning Activity's state first. Each show
 * method that returns its dialog leaves closing it to the caller, for example through hideDialog.
 */
package com.cylavik.im.ui.base.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylavik.im.ui.R;

/**
 * 对话框
 */
public class GGDialog {
    /**
     * Cancelable by back press; the caller dismisses the returned dialog, for example via
     * hideDialog.
     */
    static public AlertDialog showLoadingDialog(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.NoBackGroundDialog).setCancelable(true)
                .setView(view)
                .create();
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.getWindow().setDimAmount(0);
        dialog.show();
        return dialog;
    }

    /**
     * The one flag drives both back-press cancelling and cancelling on an outside touch.
     */
    private static ProgressDialog createProgressDialog(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.CustomProgressDialog);
        dialog.setCancelable(cancelable);
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * 显示一个只有progressBar的progressDialog
     */
    public static ProgressDialog showProgressDialog(Context context, boolean cancelable) {
        ProgressDialog progressDialog = createProgressDialog(context, cancelable);
        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = View.inflate(context, R.layout.progress_bar, null);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        progressDialog.show();
        // Set after show() because the dialog installs its own layout when first shown, which
        // would replace an earlier content view.
        progressDialog.setContentView(view);
        return progressDialog;
    }

    /**
     * 显示一个带text的progreDialog
     */
    public static ProgressDialog showProgressDialogWithText(Context context, boolean cancelable, String content) {
        ProgressDialog progressDialog = createProgressDialog(context, cancelable);
        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = View.inflate(context, R.layout.progress_bar_text, null);
        // With null or empty content the layout's own text for tv_pb_text stays.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.tv_pb_text)).setText(content);
        }
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        progressDialog.show();
        progressDialog.setContentView(view);
        return progressDialog;
    }

    public static void showConvOptionsDialog(Context context, String convName, String topStr, Runnable topRunnable, Runnable deleteRunnable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_conv_options, null);

        TextView name = (TextView) view.findViewById(R.id.tv_conv_name);
        TextView top = (TextView) view.findViewById(R.id.btn_top_conv);
        TextView delete = (TextView) view.findViewById(R.id.btn_delete_conv);

        top.setText(topStr);

        name.setText(convName);

        // An empty or null topStr hides the top button, leaving only delete.
        if (TextUtils.isEmpty(topStr)) {
            top.setVisibility(View.GONE);
        } else {
            top.setVisibility(View.VISIBLE);
        }
        // The dialog variable is captured by both click handlers below.
        CustomDialog dialog = new CustomDialog(context, view);
        dialog.setCancelable(true);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then runs the action; a null action just closes the dialog.
                dialog.dismiss();
                if (topRunnable != null) {
                    topRunnable.run();
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (deleteRunnable != null) {
                    deleteRunnable.run();
                }
            }
        });
        dialog.show();
    }

    /**
     * Works for any AlertDialog, ProgressDialog included, and does nothing if it is null or
     * already hidden.
     */
    public static void hideDialog(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing() && dialog.getContext() != null) {
            // The dialog's context must be a ContextWrapper; its base context decides which branch
            // runs.
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                // No dismiss is attempted once the Activity is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                // For a non-Activity base context, an IllegalArgumentException from dismiss is
                // logged instead of reaching the caller.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Log.e("GGDialog", "hideDialog error : " + e);
                }
            }
        }
    }
}
