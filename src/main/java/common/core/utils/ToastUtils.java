/*
 * Shows short or long toasts centered on screen, using the application context from AppManager,
 * and ignores null or empty text. On API 25 (N_MR1) only, each toast's internal handler is swapped
 * through reflection for a SafeToastHandler before show(). SafeToastHandler forwards messages to
 * the original handler but swallows exceptions thrown while dispatching them.
 */
package common.core.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.reflect.Field;

import common.core.base.AppManager;

/**
 * toast util
 */
public final class ToastUtils {

    private static class SafeToastHandler extends Handler {

        private Handler delegate;

        public SafeToastHandler(Handler handler) {
            // The no-argument Handler constructor binds to the calling thread's Looper, which is
            // the thread that built the toast. On a thread without a Looper it throws, and that
            // failure is caught in showToast.
            super();
            this.delegate = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Message handling is delegated to the toast's original handler. This override runs
            // inside dispatchMessage's try, so its exceptions are swallowed.
            delegate.handleMessage(msg);
        }
    }

    private static Field toastTnField = null;
    private static Field toastHandlerField = null;

    static {
        // If either hidden field is missing, the static fields stay null, and hookToastHandler
        // then fails inside its own try, so the toast is shown unwrapped.
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
            toastHandlerField.setAccessible(true);
        } catch (Exception x) {
            //no sense flood
        }
    }


    private static void hookToastHandler(Toast toast) {
        try {
            Object tn = toastTnField.get(toast);
            Handler handler = (Handler) toastHandlerField.get(tn);
            toastHandlerField.set(tn, new SafeToastHandler(handler));
        } catch (Exception x) {
            //no sense flood
        }
    }

    public static void showShort(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showResId(int id) {
        showShort(StringUtils.getString4(id));
    }

    public static void showLong(String text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * 统一显示Toast
     *
     * @param text     要显示的内容
     * @param duration 显示的时间
     */
    private static void showToast(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            Context appContext = AppManager.getInstance().getAppContext();
            Toast toast = Toast.makeText(appContext, text, duration);
            // Gravity CENTER with zero offsets places the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                hookToastHandler(toast);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
