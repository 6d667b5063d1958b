/*
 * An Activity whose lifecycle callbacks are each routed through the TraceActivity aspect before
 * doing their work. Every override builds an AspectJ JoinPoint from a static part prepared at
 * class load. It packs itself, its arguments and that JoinPoint into an array and hands a closure
 * over the array to activityOnXXXAdvice. The callback's work lives in a static aroundBody method,
 * which calls the superclass through the private super$ helpers and then calls into p.a(...). Any
 * throwable coming out of the advice is rethrown unchanged through rethrow$.
 */
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.cylavik.apm.capture.hook.TraceActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VideoActivity extends Activity {
    /**
     * Static parts for the six intercepted methods, one per field, in the order onCreate,
     * onResume, onStop, onPause, onDestroy, onActivityResult; each is filled once by
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;

    static {
        // Runs at class load so that every static part is set before any lifecycle callback passes
        // it to makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoActivity.java", VideoActivity.class);
        // Each signature gives the modifier flags "4" (java.lang.reflect.Modifier.PROTECTED,
        // matching the protected overrides), then the method name, the declaring type, the
        // colon-separated parameter types and names, and the return type. "method-execution" is
        // the join point kind.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.tencent.smtt.sdk.VideoActivity", "android.os.Bundle", "arg0", "", "void"), 17);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.tencent.smtt.sdk.VideoActivity", "", "", "", "void"), 32);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.tencent.smtt.sdk.VideoActivity", "", "", "", "void"), 39);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.tencent.smtt.sdk.VideoActivity", "", "", "", "void"), 46);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.tencent.smtt.sdk.VideoActivity", "", "", "", "void"), 53);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.tencent.smtt.sdk.VideoActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 59);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // makeJP records this as both the executing and the target object, plus the Bundle
            // argument, so the advice can read them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            TraceActivity aspect = TraceActivity.aspectOf();
            // The array order (activity, bundle, joinPoint) matches the parameters of
            // onCreate_aroundBody0.
            Object[] args = new Object[]{this, bundle, joinPoint};
            aspect.activityOnXXXAdvice(new VideoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked exceptions leave unchanged; rethrow$ never returns, so the throw only keeps
            // the method's flow complete.
            throw rethrow$(throwable);
        }
    }

    /**
     * A static method cannot use super, so these private helpers give the static aroundBody
     * methods the Activity implementations.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private boolean super$requestWindowFeature(int featureId) {
        return super.requestWindowFeature(featureId);
    }

    private Window super$getWindow() {
        return super.getWindow();
    }

    private Intent super$getIntent() {
        return super.getIntent();
    }

    private Context super$getApplicationContext() {
        return super.getApplicationContext();
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onStop() {
        super.onStop();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Original body of onCreate, run through the trace advice closure.
    static final void onCreate_aroundBody0(VideoActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // Activity requires super.onCreate to run first. requestWindowFeature(1) asks for
        // Window.FEATURE_NO_TITLE and has to come before any content view is set. setFormat(-3)
        // then makes the window PixelFormat.TRANSLUCENT.
        activity.super$onCreate(bundle);
        activity.super$requestWindowFeature(1);
        activity.super$getWindow().setFormat(-3);
        Intent intent = activity.super$getIntent();
        // A null intent or a missing "extraData" entry leaves this null, and the block below is
        // skipped.
        Bundle extraData = null;
        if (intent != null) {
            extraData = intent.getBundleExtra("extraData");
        }
        if (extraData != null) {
            // callMode 1 is added to the bundle before it goes to p.a(...) along with the
            // application context.
            extraData.putInt("callMode", 1);
            p.a(activity.super$getApplicationContext()).a(null, extraData, null);
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceActivity aspect = TraceActivity.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            aspect.activityOnXXXAdvice(new VideoActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Calls the superclass first, then passes the activity and code 2 to p.a(activity). The other
     * callbacks pass 1 for onStop, 3 for onPause and 4 for onDestroy.
     */
    static final void onResume_aroundBody2(VideoActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        p.a(activity).a(activity, 2);
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceActivity aspect = TraceActivity.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            aspect.activityOnXXXAdvice(new VideoActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onStop_aroundBody4(VideoActivity activity, JoinPoint joinPoint) {
        activity.super$onStop();
        p.a(activity).a(activity, 1);
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceActivity aspect = TraceActivity.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            aspect.activityOnXXXAdvice(new VideoActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onPause_aroundBody6(VideoActivity activity, JoinPoint joinPoint) {
        activity.super$onPause();
        p.a(activity).a(activity, 3);
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceActivity aspect = TraceActivity.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            aspect.activityOnXXXAdvice(new VideoActivity$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onDestroy_aroundBody8(VideoActivity activity, JoinPoint joinPoint) {
        activity.super$onDestroy();
        p.a(activity).a(activity, 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // JoinPoint arguments are Objects, so both int codes are boxed with
            // Conversions.intObject. The closure array boxes them again, in the same order as the
            // parameters of onActivityResult_aroundBody10.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceActivity aspect = TraceActivity.aspectOf();
            Object[] args = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint};
            aspect.activityOnXXXAdvice(new VideoActivity$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onActivityResult_aroundBody10(VideoActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.super$onActivityResult(requestCode, resultCode, data);
        // Forwards the result to p.a(activity) only after the superclass has handled it.
        p.a(activity).a(requestCode, resultCode, data);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable, checked or not, is thrown as it is and the
        // method never completes normally.
        throw (T) thrown;
    }
}
