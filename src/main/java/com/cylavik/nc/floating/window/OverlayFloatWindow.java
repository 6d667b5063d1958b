/*
 * Shows one view as a system overlay window and handles the overlay permission flow around it.
 * Without permission, show opens a confirm dialog whose yes button starts
 * PermissionCompatActivity. On success, the stored permission listener calls show again with the
 * saved view and config, and if that works it registers this window in the shared pool under its
 * ID. A shown view gets a drag listener built around an OverlayFloatView sharing the same layout
 * params. dismiss and canShowWithType take the view off screen and clear the showing flag.
 */
package com.cylavik.nc.floating.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.floating.FloatConfig;
import com.cylavik.nc.floating.FloatWindowManager;
import com.cylavik.nc.floating.ResourceIds;
import com.cylavik.nc.floating.contract.FloatWindowLifeCycle;
import com.cylavik.nc.floating.contract.FloatingWindowListener;
import com.cylavik.nc.floating.helper.OnFloatingDragListener;
import com.cylavik.nc.floating.permission.PermissionCompat;
import com.cylavik.nc.floating.permission.PermissionCompatActivity;
import com.cylavik.nc.floating.permission.PermissionListener;
import com.cylavik.nc.floating.pool.FloatWindowPool;

import common.core.utils.TextUtil;

import tech.cylavik.component.log.GLog;

/**
 * 浮窗的对象类
 */
public class OverlayFloatWindow implements FloatWindowLifeCycle {

    private WindowManager windowManager;
    private Context context;
    /**
     * floatView 对象
     */
    private View floatView;
    /**
     * 是否正在展示
     */
    private boolean showing;

    /**
     * The one-argument constructor passes an empty ID, which keeps the window out of the pool.
     */
    private String windowId;

    private FloatConfig config;
    private FloatingWindowListener listener;

    /**
     * Created once and reused, so it keeps the activity passed with the first permission request.
     */
    private PermissionListener permissionListener;
    private Dialog dialog;

    /**
     * Filled by initDialogTexts. yesText and noText keep their first non-empty value, while
     * confirmText is taken from the config label on each call and falls back to a string resource
     * when that label is empty.
     */
    private String confirmText;
    private String yesText;
    private String noText;

    public OverlayFloatWindow(Context context) {
        this(context, "");
    }

    public OverlayFloatWindow(Context context, String wid) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.windowId = wid;
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public boolean show(Activity activity, View floatView, FloatConfig config) {
        // A missing view is reported to the listener with code 3, and a second show while visible
        // with code 1.
        if (floatView == null) {
            GLog.e("OverlayFloatWindow", "open failed: floatView == null.");
            if (listener != null) {
                listener.onPositionChanged(3);
            }
            return false;
        }
        if (showing) {
            GLog.e("OverlayFloatWindow", "open failed: a float-window has already exists.");
            if (listener != null) {
                listener.onPositionChanged(1);
            }
            return false;
        }
        // Stored before the permission check so the permission listener can retry show with the
        // same view and config later.
        this.floatView = floatView;
        this.config = config;

        // Returns false at once. The window only appears later if the user grants permission and
        // the retried show succeeds.
        if (!PermissionCompat.canDrawOverlays(context)) {
            GLog.e("OverlayFloatWindow", "open failed: permission dined.");
            showPermissionDialog(activity);
            return false;
        }

        // The same params object goes to OverlayFloatView, so its moves change what the
        // WindowManager holds for this view.
        WindowManager.LayoutParams params = createLayoutParams(this.config);

        // view 设置 onTouchListener 已经监听点击事件，所以不需要外界再设置onClicked
        this.floatView.setOnTouchListener(new OnFloatingDragListener(
                new OverlayFloatView(windowManager, floatView, params),
                new GestureDetector(context, tapListener),
                this.config.draggable,
                this.config.dismissOnTouch
        ));
        // 禁用触感反馈
        this.floatView.setHapticFeedbackEnabled(false);

        // The view is first detached from any old parent, since adding a view that already has one
        // fails. Errors are printed and show returns false.
        try {
            removeFromParent(floatView);
            windowManager.addView(floatView, params);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Set only after addView succeeds, so a failed add leaves the window free to be shown
        // again.
        showing = true;
        if (listener != null) {
            listener.onViewClicked(floatView);
        }
        return true;
    }

    private void removeFromParent(View floatView) {
        if (floatView == null) {
            return;
        }
        ViewParent parent = floatView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(floatView);
        } else if (parent instanceof WindowManager) {
            ((WindowManager) parent).removeViewImmediate(floatView);
        }
    }

    @Override
    public boolean canShowWithType(int type) {
        // Unlike dismiss, the stored view and listener are kept, and the given type goes to
        // onStateChanged. Returns false when nothing is showing.
        if (floatView != null && showing) {
            // Cleared first so the removed view no longer drives OverlayFloatView moves.
            floatView.setOnTouchListener(null);
            try {
                // A removal failure is only printed; the window is still treated as hidden.
                windowManager.removeView(floatView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showing = false;
            if (listener != null) {
                listener.onStateChanged(type);
            }
            return true;
        }
        return false;
    }

    @Override
    public void dismiss() {
        // A stored view that is not showing is simply dropped. The listener is cleared as well, so
        // later events reach no one.
        if (floatView != null) {
            if (showing) {
                try {
                    windowManager.removeView(floatView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showing = false;
            }
            floatView = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void setWindowListener(FloatingWindowListener listener) {
        this.listener = listener;
    }

    /**
     * Only single taps confirmed by the GestureDetector arrive here, and they are passed to
     * onDismiss; the view itself is not removed.
     */
    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (listener != null) {
                listener.onDismiss();
            }
            return super.onSingleTapConfirmed(e);
        }
    };

    private void registerToPool() {
        if (TextUtils.isEmpty(windowId)) {
            return;
        }
        FloatWindowPool pool = FloatWindowManager.getInstance().getPool();
        if (pool != null) {
            // A duplicate ID throws inside register. It is printed here, and the shown window
            // stays out of the pool.
            try {
                pool.register(windowId, this);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private PermissionListener createPermissionListener(final Activity activity) {
        if (this.permissionListener == null) {
            this.permissionListener = new PermissionListener() {
                @Override
                public void onRequested(String permission) {
                    GLog.i("OverlayFloatWindow", "android.settings.action.MANAGE_OVERLAY_PERMISSION permission requested!");
                    if (show(activity, floatView, config)) {
                        registerToPool();
                    }
                }

                @Override
                public void onDenied(String permission) {
                    GLog.e("OverlayFloatWindow", "android.settings.action.MANAGE_OVERLAY_PERMISSION permission dined!");
                    GLog.i("OverlayFloatWindow", "*******在拒绝回调中， 重新判断是否授权， 结果： " + PermissionCompat.canDrawOverlays(context));
                    // Denial reports code 2, the same code the dialog's cancel button sends.
                    if (listener != null) {
                        listener.onPositionChanged(2);
                    }
                }
            };
        }
        return this.permissionListener;
    }

    /**
     * 创建悬浮窗参数
     */
    private WindowManager.LayoutParams createLayoutParams(FloatConfig config) {
        // Defaults to wrap-content size, translucent pixels and the overlay type from
        // PermissionCompat. FLAG_NOT_FOCUSABLE keeps key input going to the windows behind. A
        // non-null config overrides size, origin and gravity.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                PermissionCompat.getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        if (config != null) {
            windowParams.width = config.width;
            windowParams.height = config.height;
            windowParams.x = config.originX;
            windowParams.y = config.originY;
            windowParams.gravity = config.gravity;
        }
        return windowParams;
    }

    private boolean isActivityAlive(Activity activity) {
        // isDestroyed exists only from JELLY_BEAN_MR1, so older devices check isFinishing alone.
        return activity != null && !activity.isFinishing()
                && ((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) || !activity.isDestroyed());
    }

    private void initDialogTexts() {
        if (this.config != null) {
            this.confirmText = this.config.label;
        }
        if (TextUtils.isEmpty(this.confirmText)) {
            this.confirmText = TextUtil.getString4(ResourceIds.StringIds.nc_floating_overlay_confirm);
        }
        if (TextUtils.isEmpty(this.yesText)) {
            this.yesText = TextUtil.getString4(ResourceIds.StringIds.nc_floating_yes);
        }
        if (TextUtils.isEmpty(this.noText)) {
            this.noText = TextUtil.getString4(ResourceIds.StringIds.nc_floating_no);
        }
    }

    /**
     * 初始化权限弹窗
     */
    private void createDialog(Activity activity) {
        // Any dialog still on screen is dismissed before being replaced, so repeated show calls
        // without permission leave at most one visible.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SimpleDialog.Builder(activity)
                .setType(5)
                .setTitle("")
                .setMessage(confirmText)
                .setCancelable(false)
                .setPositiveButton(yesText, v -> onConfirmClick(activity, v))
                .setNegativeButton(noText, this::onCancelClick)
                .build();
    }

    private void onConfirmClick(Activity activity, View v) {
        dialog.dismiss();
        // The window's stored context is used here, not the activity, which the launcher's
        // FLAG_ACTIVITY_NEW_TASK allows.
        PermissionCompatActivity.requestCanDrawOverlays(context, createPermissionListener(activity));
    }

    private void onCancelClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onPositionChanged(2);
        }
    }

    /**
     * 显示权限弹窗
     *
     * @param activity 当前 Activity
     */
    private void showPermissionDialog(Activity activity) {
        // Skipped for a null, finishing or destroyed activity, since the dialog needs a live
        // activity window. In that case show just returns false with no prompt.
        if (isActivityAlive(activity)) {
            initDialogTexts();
            createDialog(activity);
            dialog.show();
        }
    }
}
