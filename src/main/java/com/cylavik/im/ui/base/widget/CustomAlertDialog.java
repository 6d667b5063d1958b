/*
 * Builds and immediately shows a one- or two-button alert from a layout chosen by Style. The
 * constructor inflates the layout, looks up the title, content and button views, wires the button
 * clicks, then creates and shows the AlertDialog, so text and listener setters act on a dialog
 * that is already visible. Each button click runs the caller's listener, if any, and then
 * dismisses the dialog. Cancelling the dialog is forwarded to OnCancelListener instead.
 */
package com.cylavik.im.ui.base.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.im.ui.R;

public class CustomAlertDialog {

    private Context context;

    private View dialogView;
    private AlertDialog dialog;
    private Style style;

    private TextView titleView;
    private View titleLineView;
    private TextView contentView;

    private TextView cancelView;
    private TextView okView;

    private View.OnClickListener cancelClickListener;

    private View.OnClickListener okClickListener;

    private OnCancelListener cancelListener;
    private boolean cancelable = true;

    public enum Style {
        ONE_BUTTON, TWO_BUTTON
    }

    /**
     * Order matters: the views must exist before showDialog sets them as the dialog's content.
     */
    public CustomAlertDialog(Context context, Style style) {
        this.style = style;
        this.context = context;
        initViews(context);
        showDialog(context);
    }

    private void initViews(Context context) {
        switch (style) {
            case ONE_BUTTON:
                // With a null root the inflated view stays detached, so it can be handed to the
                // dialog as its content.
                dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_one_button, null);
                break;
            case TWO_BUTTON:
                dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_two_button, null);
                break;
        }
        // findViewById returns null for an id the chosen layout does not contain; the setters and
        // bindClickListeners check for that instead of failing.
        titleView = (TextView) dialogView.findViewById(R.id.dialog_title_tv);
        titleLineView = dialogView.findViewById(R.id.title_line);
        contentView = (TextView) dialogView.findViewById(R.id.dialog_content_tv);
        cancelView = (TextView) dialogView.findViewById(R.id.dialog_cancel_tv);
        okView = (TextView) dialogView.findViewById(R.id.dialog_ok_tv);

        switch (style) {
            case ONE_BUTTON:
                break;
            case TWO_BUTTON:
                break;
        }
        bindClickListeners();
    }

    private void showDialog(Context context) {
        // The dialog starts without content; its layout is set only after show() further down.
        dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        // Pads the window's decor view by 20dp on the left and right, for example 40px each at
        // density 2.0.
        dialog.getWindow().getDecorView().setPadding(dp2px(20), 0, dp2px(20), 0);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (cancelListener != null) {
                    cancelListener.onCancel3();
                }
            }
        });
        // Set after show() because AlertDialog installs its own layout when first shown, which
        // would replace content set earlier.
        dialog.setContentView(dialogView);
    }

    private void bindClickListeners() {
        if (cancelView != null) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelClickListener != null) {
                        cancelClickListener.onClick(v);
                    }
                    // Dismissing rather than cancelling, so button clicks never reach the
                    // OnCancelListener.
                    dialog.dismiss();
                }
            });
        }
        if (okView != null) {
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (okClickListener != null) {
                        okClickListener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Reuses the existing dialog when there is one, so a hidden dialog reappears with its earlier
     * text and listeners; calling this while it is visible does nothing.
     */
    public void show() {
        if (dialog == null) {
            showDialog(context);
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setContent(CharSequence charSequence) {
        if (contentView != null) {
            contentView.setText(charSequence);
        }
    }

    public void setOkText(CharSequence charSequence) {
        if (okView != null) {
            okView.setText(charSequence);
        }
    }

    public void setOkTextRes(int strRes) {
        if (okView != null) {
            okView.setText(strRes);
        }
    }

    /**
     * colorStr must be a format Color.parseColor accepts, such as "#FF0000"; otherwise that call
     * throws IllegalArgumentException.
     */
    public void setOkTextColor(String colorStr) {
        if (okView != null) {
            okView.setTextColor(Color.parseColor(colorStr));
        }
    }

    public void setCancelTextColor(String colorStr) {
        if (cancelView != null) {
            cancelView.setTextColor(Color.parseColor(colorStr));
        }
    }

    /**
     * Read at click time, so the listener can be set or replaced after the dialog is already
     * showing.
     */
    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    /**
     * Updates the live dialog and keeps the value for a dialog created later by show().
     */
    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        this.cancelable = cancelable;
    }

    /**
     * Rounds half up for positive values: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, cast to 5px.
     */
    public int dp2px(int dp) {
        return (int) (dp * getDensity() + 0.5);
    }

    private float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }


    /**
     * Notified from the dialog's cancel handler, for example on back press, but never by the two
     * buttons.
     */
    public interface OnCancelListener {
        void onCancel3();
    }

}
