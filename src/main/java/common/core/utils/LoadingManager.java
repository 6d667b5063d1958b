/*
 * Tracks one loading dialog for the whole process. show replaces any current dialog with a new one
 * on an Activity and arms a 40-second main-looper timer that dismisses it. dismiss cancels that
 * timer and drops the dialog reference.
 */
package common.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import common.mvvm.view.dialog.LoadingDialog;

/**
 * 通用网络加载框
 */
public class LoadingManager {
    /**
     * volatile, so double-checked locking never hands another thread a partly built instance.
     */
    private static volatile LoadingManager instance;

    private LoadingDialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // 防止网络请求超时等问题一直不消失
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private LoadingManager() {
    }

    public static LoadingManager getInstance() {
        if (instance == null) {
            synchronized (LoadingManager.class) {
                if (instance == null) {
                    instance = new LoadingManager();
                }
            }
        }
        return instance;
    }

    public void show(Context context) {
        show(context, "加载中...");
    }

    /**
     * 显示网络加载动画
     *
     * @param message 加载提示文字
     */
    public void show(Context context, String message) {
        if (context == null) {
            return;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // An application or other non-Activity context is ignored because a dialog needs an
        // Activity window, and so is a finishing Activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Dismissing first also removes the pending timeout, so each new dialog gets a fresh
        // 40-second timer.
        if (dialog != null) {
            dismiss();
        }
        dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.show();
        // 40 * 1000 = 40,000 ms, after which timeoutRunnable calls dismiss.
        handler.postDelayed(timeoutRunnable, 40 * 1000);
    }

    public void dismiss() {
        handler.removeCallbacks(timeoutRunnable);
        // Errors from dialog.dismiss are swallowed, and finally clears the reference either way.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            dialog = null;
        }
    }
}
