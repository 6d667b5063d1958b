/*
 * Activity that requests the runtime permissions passed in the KEY_INPUT_PERMISSIONS intent extra,
 * reports the outcome to a static PermissionCallback and then finishes. A caller sets the callback
 * with setCallback before starting it. Both lifecycle overrides build an AspectJ JoinPoint and run
 * their real work through closures passed to TraceActivity's advice.
 */
package com.sdk.base.module.permission;

import android.app.Activity;
import android.os.Bundle;

import com.cylavik.apm.capture.hook.TraceActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PermissionActivity extends Activity {

    /**
     * Static, so a callback set before the activity starts is still there in onCreate.
     */
    private static PermissionCallback callback;
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart onRequestPermissionsResultPart = null;

    static {
        // The join point descriptors must exist before any onCreate builds a JoinPoint from them.
        initJoinPoints();
    }

    public static void setCallback(PermissionCallback callback) {
        PermissionActivity.callback = callback;
    }

    // Describes the join points that the trace advice wraps
    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", PermissionActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sdk.base.module.permission.PermissionActivity", "android.os.Bundle",
                "arg0", "", "void"), 0);
        onRequestPermissionsResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRequestPermissionsResult", "com.sdk.base.module.permission.PermissionActivity",
                "int:[Ljava.lang.String;:[I", "arg0:arg1:arg2", "", "void"), 0);
    }

    static final void onCreateBody(PermissionActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Activity requires super.onCreate to run first; this static method reaches it through
        // superOnCreate because it cannot call super.
        activity.superOnCreate(savedInstanceState);
        String[] permissionArray = activity.getIntent().getStringArrayExtra("KEY_INPUT_PERMISSIONS");
        // With no extra there is nothing to request, so the activity closes at once and the
        // callback stays set.
        if (permissionArray == null) {
            activity.finish();
            return;
        }

        // With no callback the result would go nowhere, so the request is skipped; request code 1
        // is never checked when the result arrives.
        if (callback != null) {
            activity.requestPermissions(permissionArray, 1);
        } else {
            activity.finish();
        }
    }

    static final void onRequestPermissionsResultBody(PermissionActivity activity, int requestCode, String[] permissions,
            int[] grantResults, JoinPoint joinPoint) {
        PermissionCallback current = callback;
        if (current != null) {
            current.onResult(permissions, grantResults);
        }

        // Cleared even when it was already null, so each callback receives at most one result.
        callback = null;
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            TraceActivity traceActivity = TraceActivity.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            traceActivity.activityOnXXXAdvice(new OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRequestPermissionsResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), permissions, grantResults});
            TraceActivity traceActivity = TraceActivity.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), permissions, grantResults, joinPoint};
            traceActivity.activityOnXXXAdvice(new OnRequestPermissionsResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged, checked or not;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
