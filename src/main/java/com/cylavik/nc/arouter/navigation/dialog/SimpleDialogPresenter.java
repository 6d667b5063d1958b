/*
 * Shows a one- or two-button dialog built from a DialogModel and routes each button click to
 * optional listeners, optional click tracking and a DirectManager command. pageTracker and
 * dialogTracker must be set before show to receive the model, while the listeners are read only
 * when a button is clicked. show also rewrites fields of the passed model to move button texts, so
 * the caller's object changes.
 */
package com.cylavik.nc.arouter.navigation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.track.dialog.ClickTrack;
import com.cylavik.nc.arouter.track.dialog.ShowTrack;
import com.cylavik.nc.core.widget.dialog.DialogModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;

public class SimpleDialogPresenter {

    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    private ShowTrack pageTracker;
    private ClickTrack dialogTracker;

    public void setFirstListener(FirstClickListener firstListener) {
        this.firstListener = firstListener;
    }

    public void setSecondListener(SecondClickListener secondListener) {
        this.secondListener = secondListener;
    }

    public void setPageTracker(ShowTrack pageTracker) {
        this.pageTracker = pageTracker;
    }

    public void setDialogTracker(ClickTrack dialogTracker) {
        this.dialogTracker = dialogTracker;
    }

    /**
     * 明确展示弹框的统一入口
     *
     */
    public void show(final Activity activity, final DialogModel model) {

        // Nothing is shown for a null model, for a missing or finishing activity, or for an empty
        // name, which becomes the dialog's body text.
        if (model == null) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(model.name)) {
            return;
        }

        // kind is the cancel button's text and message is the confirm button's text. If both are
        // empty there is no button at all, so nothing is shown.
        final boolean hasTwoButton = !TextUtils.isEmpty(model.kind);
        final boolean hasCenterContent = !TextUtils.isEmpty(model.message);

        if (!hasTwoButton && !hasCenterContent) {
            return;
        }

        int dialogType = 1;

        // Both present gives type 2. With only kind, its text and the title command move to the
        // confirm slot: kind="Later", message="", title="cmdA" leaves message="Later" and
        // buttonText="cmdA", so confirm shows "Later" and runs "cmdA". With only message the type
        // stays 1 and nothing is moved.
        if (hasTwoButton && hasCenterContent) {
            dialogType = 2;
        } else if (hasTwoButton) {
            // 只有一个按钮时，把第一个按钮的文案和链接移到确认按钮上
            model.message = model.kind;
            model.buttonText = model.title;
        }

        if (pageTracker != null) {
            pageTracker.withDialogInfo(model).asyncCommit();
        }

        // dialogTracker only receives the model here. It is committed later, once per click, with
        // that button's text.
        if (dialogTracker != null) {
            dialogTracker.withDialogInfo(model);
        }

        final Dialog dialog = new SimpleDialogHelper.SimpleDialogBuilder(activity)
                .setType(dialogType)
                .setTitle(model.id)
                .setMessage(model.name)
                .setLeftAlignMessage(false)
                .setCancelable(false)
                .setCancel(model.kind, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialogTracker != null) {
                            dialogTracker.withButtonText(model.kind).asyncCommit();
                        }

                        // The listener runs before the command, and the command is model.title as
                        // read at click time.
                        if (firstListener != null) {
                            firstListener.onClick();
                        }
                        DirectManager.getInstance()
                                .openApiCommand("", model.title);
                    }
                })
                .setConfirm(model.message, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (dialogTracker != null) {
                            dialogTracker.withButtonText(model.message).asyncCommit();
                        }

                        if (secondListener != null) {
                            secondListener.onClick();
                        }
                        DirectManager.getInstance()
                                .openApiCommand("", model.buttonText);
                    }
                })
                .show();

        Window win = dialog.getWindow();
        if (win != null) {
            win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }

        dialog.show();


    }

    public interface FirstClickListener {
        void onClick();
    }

    public interface SecondClickListener {
        void onClick();
    }
}
