/*
 * Shows a non-cancelable two-slot SimpleDialog from a SimpleDialogModel, with optional show and
 * click tracks and per-button listeners that callers set before calling showDialog. The left slot
 * is labeled with positiveText and runs negativeText as an API command; the right slot is labeled
 * with hint and runs footer. When only positiveText is present, showDialog changes the model so
 * both slots carry the same text and command. The tracks receive the model's title and message
 * before the dialog is built, and each click adds that button's text and commits.
 */
package com.cylavik.nc.arouter.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.dialog.track.DialogButtonClickTrack;
import com.cylavik.nc.arouter.util.dialog.track.DialogShowTrack;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.core.widget.dialog.SimpleDialogModel;

public class SimpleDialogManager {
    /**
     * Optional. When set, it receives the dialog's title and content on each showDialog and is
     * committed once per button click.
     */
    private DialogButtonClickTrack buttonClickTrack;
    private DialogShowTrack showTrack;
    /**
     * Called on left-slot clicks before the command runs; the setter replaces any previous
     * listener.
     */
    private LeftBtnClickListener leftBtnClickListener;
    private RightBtnClickListener rightBtnClickListener;

    public void setLeftBtnClickListener(LeftBtnClickListener leftBtnClickListener) {
        this.leftBtnClickListener = leftBtnClickListener;
    }

    public void setRightBtnClickListener(RightBtnClickListener rightBtnClickListener) {
        this.rightBtnClickListener = rightBtnClickListener;
    }

    public void setShowTrack(DialogShowTrack showTrack) {
        this.showTrack = showTrack;
    }

    public void setButtonClickTrack(DialogButtonClickTrack buttonClickTrack) {
        this.buttonClickTrack = buttonClickTrack;
    }

    public interface LeftBtnClickListener {
        void onClick();
    }

    public interface RightBtnClickListener {
        void onClick();
    }

    /**
     * Needs a live activity, a non-null model and a non-empty message; otherwise nothing is shown.
     */
    public void showDialog(Activity activity, final SimpleDialogModel model) {
        if (activity == null || activity.isFinishing() || model == null) {
            return;
        }
        if (TextUtils.isEmpty(model.message)) {
            return;
        }
        boolean isPositive = !TextUtils.isEmpty(model.positiveText);
        boolean isHint = !TextUtils.isEmpty(model.hint);
        // Type 1 is kept for the single-text case; when both texts are present the type becomes 2.
        int type = 1;
        // With neither positiveText nor hint there is no button label, so the dialog is skipped.
        if (!isPositive && !isHint) {
            return;
        }
        if (isPositive && isHint) {
            type = 2;
        } else if (isPositive) {
            // only one button: move the left button's text and link to the right one
            model.hint = model.positiveText;
            model.footer = model.negativeText;
        }
        // The show event is committed here, before the dialog is built and shown.
        if (showTrack != null) {
            showTrack.putDialogModel(model).commit();
        }
        // Here it is only primed with title and content; it is committed per click inside each
        // button listener.
        if (buttonClickTrack != null) {
            buttonClickTrack.putDialogModel(model);
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(activity)
                .setType(type)
                .setTitle(model.title)
                .setMessage(model.message)
                .setMessageLeftAligned(false)
                .setCancelable(false)
                .setNegativeButton(model.positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (buttonClickTrack != null) {
                            buttonClickTrack.isMtiEmpty(model.positiveText).commit();
                        }
                        if (leftBtnClickListener != null) {
                            leftBtnClickListener.onClick();
                        }
                        // Runs with an empty first argument; an empty negativeText is still passed
                        // through.
                        DirectManager.getInstance().openApiCommand("", model.negativeText);
                    }
                })
                .setPositiveButton(model.hint, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (buttonClickTrack != null) {
                            buttonClickTrack.isMtiEmpty(model.hint).commit();
                        }
                        if (rightBtnClickListener != null) {
                            rightBtnClickListener.onClick();
                        }
                        DirectManager.getInstance().openApiCommand("", model.footer);
                    }
                });
        Dialog dialog = builder.build();
        // getWindow can return null, so the panel window type is applied only when a window
        // exists.
        Window w = dialog.getWindow();
        if (w != null) {
            w.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        dialog.show();
    }
}
