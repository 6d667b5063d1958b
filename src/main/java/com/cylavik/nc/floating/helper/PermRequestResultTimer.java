/*
 * Polls whether the overlay permission has been granted and reports the result to a
 * PermissionListener. startPolling runs a CountDownTimer that checks every 150 ms for up to 2000
 * ms. A grant seen on a tick reports onRequested and stops the timer. At timeout, the final state
 * is reported as onRequested or onDenied. The listener hears about a denial only when the timeout
 * ends.
 */
package com.cylavik.nc.floating.helper;

import android.content.Context;
import android.os.CountDownTimer;

import com.cylavik.nc.floating.permission.PermissionCompat;
import com.cylavik.nc.floating.permission.PermissionListener;

/**
 * 浮窗权限申请结果轮询器
 */

public class PermRequestResultTimer {
    // 轮询结果的最大耗时
    private final long timeoutMillis = 2000L;
    // 每次轮询的间隔时间
    private final long intervalMillis = 150L;
    // 当前已经轮询的时间
    private long elapsedTime;

    // 轮询的目标结果监听器
    private PermissionListener permissionListener;
    // 结果轮询器
    private CountDownTimer countDownTimer;
    // 上下文
    private Context context;

    public PermRequestResultTimer(Context context, PermissionListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("PermRequestResultTimer # context == null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("PermRequestResultTimer # permissionListener == null");
        }
        this.context = context;
        this.permissionListener = listener;
        elapsedTime = 0L;
    }

    /**
     * Must run on a thread with a Looper, because CountDownTimer delivers its callbacks through a
     * Handler. elapsedTime starts at minus one interval because the first tick fires right away,
     * which brings it to 0.
     */
    public void startPolling() {
        // 开始轮询当前浮窗权限设置结果
        elapsedTime = -intervalMillis;
        countDownTimer = new CountDownTimer(timeoutMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 加上当前已耗费的时间
                elapsedTime += intervalMillis;

                // 检查浮窗权限结果
                final boolean requested = checkPermission(false);
                if (requested) {
                    // 如果已授权，则终止轮询
                    cancelTimer();
                }
            }

            @Override
            public void onFinish() {
                // 检查浮窗权限结果
                checkPermission(true);
                // 结束轮询
                cancelTimer();
            }
        };
        countDownTimer.start();
    }

    private boolean checkPermission(boolean timerCompleted) {
        // 检查是否已授权
        boolean granted = PermissionCompat.hasOverlayPermission(context);
        // 计时器已完成轮询
        if (timerCompleted) {
            if (granted) {
                // The listener receives the overlay-settings action name in both outcomes.
                permissionListener.onRequested("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            } else {
                permissionListener.onDenied("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            }
            // At timeout a result is always reported, whether or not the permission was granted.
            return true;
        }
        if (granted) {
            permissionListener.onRequested("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            return true;
        }
        return false;
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
