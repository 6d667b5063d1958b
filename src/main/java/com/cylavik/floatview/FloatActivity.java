package com.cylavik.floatview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.floatview.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A screen with no view of its own that asks for the overlay permission a desktop float view
 * needs, then tells the waiting listeners whether it was given and closes. Its onCreate and
 * onActivityResult run through the TraceActivity aspect, as the app's other activities do.
 */
public class FloatActivity extends Activity {
    private static final int REQUEST_OVERLAY = 756232212;

    public interface PermissionListener {
        void onSuccess();

        void onFail();
    }

    private static List<PermissionListener> listeners;

    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;

    static {
        Factory factory = new Factory("FloatActivity.java", FloatActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate",
                "com.cylavik.floatview.FloatActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 0);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult",
                "com.cylavik.floatview.FloatActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 0);
    }

    /**
     * Asks for the permission, or answers at once when it is held. Requests made while the screen
     * is open wait for the same answer.
     */
    public static synchronized void request(Context context, PermissionListener listener) {
        if (PermissionUtils.hasOverlayPermission(context)) {
            listener.onSuccess();
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
            Intent intent = new Intent(context, FloatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        listeners.add(listener);
    }

    static final void onCreate_aroundBody0(FloatActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(savedInstanceState);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_OVERLAY);
            } else {
                activity.answer();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                Object[] state = {this, savedInstanceState, joinPoint};
                TraceActivity.aspectOf().activityOnXXXAdvice(new FloatActivityOnCreate(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, savedInstanceState, joinPoint);
        } catch (Throwable t) {
            throw FloatActivity.<RuntimeException>rethrow(t);
        }
    }

    static final void onActivityResult_aroundBody2(FloatActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_OVERLAY) {
                activity.answer();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this,
                    new Object[]{requestCode, resultCode, data});
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                Object[] state = {this, requestCode, resultCode, data, joinPoint};
                TraceActivity.aspectOf().activityOnXXXAdvice(new FloatActivityOnResult(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onActivityResult_aroundBody2(this, requestCode, resultCode, data, joinPoint);
        } catch (Throwable t) {
            throw FloatActivity.<RuntimeException>rethrow(t);
        }
    }

    private void answer() {
        boolean granted = PermissionUtils.hasOverlayPermission(this);
        List<PermissionListener> waiting;
        synchronized (FloatActivity.class) {
            waiting = listeners;
            listeners = null;
        }
        if (waiting != null) {
            for (PermissionListener listener : waiting) {
                if (granted) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }
        }
        finish();
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
