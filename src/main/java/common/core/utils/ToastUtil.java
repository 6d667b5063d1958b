/*
 * Shows centered toasts built from the application context held by Common. Plain text toasts are
 * made fresh on each call. On API 25 only, their internal handler is swapped by reflection for a
 * wrapper that swallows dispatch exceptions. Status toasts instead reuse one cached Toast with a
 * custom layout, whose icon is picked by a result code, and the caller must show it.
 */
package common.core.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cylavik.common.R;

import common.core.base.Common;

import java.lang.reflect.Field;

public final class ToastUtil {
    private static Toast cachedToast;

    /**
     * Both fields are initialized at class load, so Common must already hold a context the first
     * time any method here runs.
     */
    private static LayoutInflater layoutInflater = LayoutInflater.from(Common.getInstance().getContext());

    private static View toastView = layoutInflater.inflate(R.layout.nc_common_layout_toast, null, false);

    public static void showShortToast(String content) {
        showToast(content, Toast.LENGTH_SHORT);
    }

    public static void showShortToastRes(int resId) {
        showShortToast(TextUtil.getString4(resId));
    }

    public static void showLongToast(String content) {
        showToast(content, Toast.LENGTH_LONG);
    }

    /**
     * 显示Toast
     *
     * @param toast    文案
     * @param duration 显示时长
     */
    private static void showToast(String toast, int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(toast)) {
            return;
        }

        try {
            Toast mToast = Toast.makeText(Common.getInstance().getContext(), toast, duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);

            // The handler swap applies only on API 25 (N_MR1); other levels show the toast
            // untouched.
            if(Build.VERSION.SDK_INT==Build.VERSION_CODES.N_MR1){
                replaceHandler(mToast);
            }

            mToast.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns the cached toast without showing it, or null if building it threw. The first call
     * inflates a new layout into toastView, replacing the one inflated at class load. Later calls
     * only update its icon and text.
     */
    public static Toast showStatusToast(String content, int resultCode) {
        try {
            if (cachedToast == null) {
                cachedToast = new Toast(Common.getInstance().getContext());
                toastView = LayoutInflater.from(Common.getInstance().getContext()).inflate(R.layout.nc_common_layout_toast, null, false);
                cachedToast.setGravity(Gravity.CENTER, 0, 0);
                cachedToast.setView(toastView);
                cachedToast.setDuration(Toast.LENGTH_SHORT);
            }

            ImageView imageView = (ImageView) toastView.findViewById(R.id.toast_iv);
            TextView text = (TextView) toastView.findViewById(R.id.toast_tv);

            // Result code 100 picks the success icon, 101 the failure icon, and any other code the
            // action icon.
            switch (resultCode) {
                case 100:
                    imageView.setBackgroundResource(R.drawable.nc_common_toast_success);
                    break;
                case 101:
                    imageView.setBackgroundResource(R.drawable.nc_common_toast_fail);
                    break;
                default:
                    imageView.setBackgroundResource(R.drawable.nc_common_toast_action);
                    break;
            }
            text.setText(content);

        } catch (Exception e) {
        }
        return cachedToast;
    }

    /**
     * Wraps the toast's internal handler so that exceptions thrown while dispatching are swallowed.
     */
    private static void replaceHandler(Toast mToast) {
        // These fields are resolved once in the static block. If that lookup failed they are null,
        // the resulting exception is ignored, and the toast keeps its own handler.
        Field mTNField = toastTnField;
        Field mHandlerField = tnHandlerField;

        try {

            Object mTNFieldObject = mTNField.get(mToast);
            Handler mHandlerFieldObject = (Handler) mHandlerField.get(mTNFieldObject);
            mHandlerField.set(mTNFieldObject, new SafelyHandlerWarpper(mHandlerFieldObject));
        } catch (Exception e) {
            //ignore.
        }
    }

    private static Field toastTnField;
    private static Field tnHandlerField;

    static {
        // Resolves the toast's mTN field and that object's mHandler field once; any failure leaves
        // the unresolved ones null.
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            tnHandlerField =toastTnField.getType().getDeclaredField("mHandler");
            tnHandlerField.setAccessible(true);
        }catch (Exception e){
        //ignore
        }
    }
    /**
     * Handler wrapper whose dispatchMessage runs the normal dispatch inside a try block that drops
     * any exception. That dispatch reaches handleMessage and thus the wrapped handler.
     */
    private static class SafelyHandlerWarpper extends Handler {
        private Handler wrappedHandler;
        public SafelyHandlerWarpper(Handler realHandler) {
            wrappedHandler = realHandler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            //need to delegate this to the wrapped handler
            wrappedHandler.handleMessage(msg);
        }

    }
}
