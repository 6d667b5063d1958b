/*
 * Non-cancelable dialog that shows download progress for a forced update. init caches the progress
 * bar and text views and shows zero progress against mFileSize. Callers then push progress through
 * updateDialog. The constructor never sets an owner activity, so show() does nothing until
 * setOwnerActivity has been called.
 */
package com.cylavik.android.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * @desc 强制更新对话框
 */
public class UpdateForceDialog extends Dialog {

    private final UpdateInfo mUpdateInfo;

    /**
     * Cached by init so that updateDialog does not search the view tree each time.
     */
    private TextView mSizeView;
    private TextView mSpeedView;
    private ProgressBar mProgressView;

    public UpdateForceDialog(Context context, UpdateInfo updateInfo) {
        super(context);

        // 隐藏标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // 设置背景颜色为空
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mUpdateInfo = updateInfo;
        init();
    }

    private void init() {
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_update_dialog_force_view, null);

        mSizeView = contentView.findViewById(R.id.tv_size);
        mSpeedView = contentView.findViewById(R.id.tv_speed);
        mProgressView = contentView.findViewById(R.id.pb_progress_bar);

        setContentView(contentView);
        // Back press and outside touches can't close it; only dismiss() can.
        setCancelable(false);

        // mFileSize is an int byte count widened to long. When it is not greater than zero, the
        // progress is shown as zero.
        updateDialog(mUpdateInfo.mFileSize, 0, 0);
    }

    public void updateDialog(long fileSize, long progressSize, float speed) {
        // Truncating long math, e.g. 52,428,800 of 104,857,600 bytes gives 50 and the text
        // "50.0M/100.0M". A fileSize of 0 or less gives 0.
        int progress = fileSize > 0 ? (int) (100 * progressSize / fileSize) : 0;
        mProgressView.setProgress(progress);

        mSizeView.setText(String.format("%.1fM/%.1fM",
                progressSize / (1024f * 1024f),
                fileSize / (1024f * 1024f)));
        mSpeedView.setText(String.format("%.1fMB/S", speed));
    }

    @Override
    public void show() {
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
        if (isShowing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Unlike show(), there is no isFinishing check, so the dialog can still be dismissed while
        // its activity is finishing.
        Activity activity = getOwnerActivity();
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }
}
