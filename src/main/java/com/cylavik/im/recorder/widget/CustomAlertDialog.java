/*
 * Wraps an AlertDialog around one of two inflated layouts, chosen by Style, and puts it on screen
 * as soon as it is constructed. The constructor inflates the layout and wires the button clicks
 * first, then builds, shows and fills the dialog, so every view lookup happens before the window
 * exists. A button click runs any registered listener and then dismisses the dialog, while a back
 * or outside cancellation goes to an OnCancelListener instead. A later show() reuses the same
 * dialog and views, so any content or listener set in between carries over.
 */
package com.cylavik.im.recorder.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.im.ijkplayer.R;

public class CustomAlertDialog {
    public enum Style {
        ONE_BUTTON, TWO_BUTTON
    }
    private Context context;
    private Style style;
    private boolean cancelable = true;
    private AlertDialog dialog;
    private OnCancelListener dismissListener;

    private View layoutView;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView okView;
    private View titleLine;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public CustomAlertDialog(Context context, Style style) {
        this.style = style;
        this.context = context;
        initViews(context);
        createDialog(context);
    }

    private void initViews(Context context) {
        switch (style) {
            case ONE_BUTTON:
                layoutView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_one_button, null);
                break;
            case TWO_BUTTON:
                layoutView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_two_button, null);
                break;
        }

        // A lookup that finds no view in the chosen layout returns null, which is why the listener
        // wiring and setContent test for null first.
        titleView = (TextView) layoutView.findViewById(R.id.dialog_title_tv);
        titleLine = layoutView.findViewById(R.id.title_line);
        contentView = (TextView) layoutView.findViewById(R.id.dialog_content_tv);
        cancelView = (TextView) layoutView.findViewById(R.id.dialog_cancel_tv);
        okView = (TextView) layoutView.findViewById(R.id.dialog_ok_tv);

        switch (style) {
            case ONE_BUTTON:
                break;
            case TWO_BUTTON:
                break;
        }

        setupButtonListeners();
    }

    private void createDialog(Context context) {
        // Built with the MyDialog theme and shown immediately.
        dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        // Side padding of 20 dp each, converted to pixels; at density 2.0 that is (int)(40 + 0.5)
        // = 40 px.
        dialog.getWindow().getDecorView().setPadding(dpToPx(20), 0, dpToPx(20), 0);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onCancel();
                }
            }
        });
        // Set after show() so the custom layout replaces the content AlertDialog installs when it
        // is first shown.
        dialog.setContentView(layoutView);
    }

    private void setupButtonListeners() {
        if (cancelView != null) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                    // The registered listener runs first, then the dialog closes; dismiss() does
                    // not fire the cancel listener above.
                    dialog.dismiss();
                }
            });
        }

        if (okView != null) {
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * The constructor has already created the dialog, so the usual path re-shows a dismissed one;
     * calling this while the dialog is visible does nothing.
     */
    public void show() {
        if (dialog == null) {
            createDialog(context);
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setContent(CharSequence content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public void setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    /**
     * For positive values, adding 0.5 before truncating rounds to the nearest pixel, e.g. 20 dp at
     * density 1.5 gives 30.5, stored as 30.
     */
    public int dpToPx(int dp) {
        return (int) ((dp * getDensity()) + 0.5);
    }

    private float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }
}
