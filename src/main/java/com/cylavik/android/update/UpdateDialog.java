/*
 * Update prompt that starts a download, retries a failed one or launches the installer, depending
 * on the UpdateInfo flags. init sets the texts and visibility from mDownloadError, mDownloadFinish
 * and mForceUpdate. The OK handler reads the same flags again when it is clicked. show and dismiss
 * act only while an owner activity exists and is alive. The owner is set only when the constructor
 * receives an Activity, so with any other context the dialog never appears. Report steps are 20000
 * on show, 20001 on starting a download and 20002 on cancel.
 */
package com.cylavik.android.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadListener;

import common.base.Report;

/**
 * @desc 更新对话框
 */
class UpdateDialog extends Dialog {

    /**
     * The object itself is kept, not a copy, so flags changed after construction affect the OK
     * handler but not the texts set in init.
     */
    private final UpdateInfo mUpdateInfo;

    /**
     * The window feature is requested before init() calls setContentView, because Android rejects
     * requestFeature once content has been added.
     */
    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context);

        // 隐藏标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // 设置背景颜色为空
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mUpdateInfo = updateInfo;
        init();

        // context不一定是Activity
        if (context instanceof Activity) {
            // Without an owner, show() returns early and the dialog is never displayed.
            setOwnerActivity((Activity) context);
        }
    }

    private void init() {
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_update_dialog_view, null);

        TextView updateView = contentView.findViewById(R.id.tv_content);
        updateView.setText(mUpdateInfo.mUpdateText);

        View cancelView = contentView.findViewById(R.id.tv_cancel_btn);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Report.report("92150312", "step", "20002");
            }
        });
        TextView okView = contentView.findViewById(R.id.tv_ok_btn);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error flag is checked before the finish flag. A retry always uses the force
                // listener, whatever mForceUpdate says.
                if (mUpdateInfo.mDownloadError) {
                    UpdateManager.getInstance().download(new ApkDownloadListenerForce(getOwnerActivity(), mUpdateInfo), mUpdateInfo);
                    dismiss();
                } else if (mUpdateInfo.mDownloadFinish) {
                    // If no install intent is returned, nothing happens and the dialog stays open,
                    // because this branch never calls dismiss().
                    Intent intent = Utils.getInstallIntent(mUpdateInfo.mFilePath);
                    if (intent != null) {
                        getContext().startActivity(intent);
                    }
                } else {
                    Report.report("92150312", "step", "20001");
                    DownloadListener listener;
                    if (mUpdateInfo.mForceUpdate) {
                        listener = new ApkDownloadListenerForce(getOwnerActivity(), mUpdateInfo);
                    } else {
                        listener = new ApkDownloadListenerNormal(mUpdateInfo);
                    }
                    UpdateManager.getInstance().download(listener, mUpdateInfo);
                    dismiss();
                }
            }
        });
        CheckBox checkBox = contentView.findViewById(R.id.cb_disable_tip);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked box means "don't remind", so the stored value is inverted: checked
                // saves false for this version.
                UpdateManager.getInstance().saveNeedPromptUpdate(mUpdateInfo.mUpdateVersion, !isChecked);
            }
        });

        if (mUpdateInfo.mDownloadError) {
            TextView tv = contentView.findViewById(R.id.tv_content);
            tv.setText("下载失败，请重新下载！");

            checkBox.setVisibility(View.GONE);
            okView.setText("下载");
        }
        if (mUpdateInfo.mDownloadFinish) {
            TextView tv = contentView.findViewById(R.id.tv_content);
            tv.setText("下载完成！");

            checkBox.setVisibility(View.GONE);
            okView.setText("安装");
        }
        // For a forced update the user can't opt out or cancel. setCancelable below also blocks
        // the back button and outside touches.
        if (mUpdateInfo.mForceUpdate) {
            checkBox.setVisibility(View.GONE);

            cancelView.setVisibility(View.GONE);
            contentView.findViewById(R.id.v_divider).setVisibility(View.GONE);
        }

        setContentView(contentView);
        setCancelable(!mUpdateInfo.mForceUpdate);

        // A color of 0 counts as "not set" and leaves the layout's own colors.
        if (Utils.sTitleColor != 0) {
            contentView.findViewById(R.id.tv_title).setBackgroundColor(Utils.sTitleColor);
            okView.setTextColor(Utils.sTitleColor);
        }
    }


    @Override
    public void show() {
        Activity activity = getOwnerActivity();
        if (activity == null) {
            return;
        }
        // isDestroyed exists only from API 17, so older devices skip to the isFinishing check.
        // Showing on a dead activity's window would throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }
        if (activity.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        super.show();
        Report.report("92150312", "step", "20000");
    }

    @Override
    public void dismiss() {
        Activity activity = getOwnerActivity();
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }
        if (activity.isFinishing()) {
            return;
        }
        // The click handlers' own dismiss() calls go through these guards too, so they are
        // harmless once the activity is gone.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }

}
