/*
 * A ListActivity whose onResume and onPause call the platform handler and then report to
 * StatService, with each call routed through TraceActivity's activity advice using the AspectJ
 * runtime. The class initializer builds the static join-point descriptors once. Each lifecycle
 * override makes a join point for the call. When TraceActivity's control-flow counter shows a
 * traced call already in progress, the override runs the body directly; otherwise it hands a
 * closure to the advice. The body raises that counter around its work, so nested lifecycle calls
 * skip the advice.
 */
package com.tencent.wxop.stat;

import android.app.ListActivity;

import com.cylavik.apm.capture.hook.TraceActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EasyListActivity extends ListActivity {
    /**
     * Static descriptors of the two lifecycle methods, filled by ajc$preClinit before any instance
     * exists.
     */
    private static JoinPoint.StaticPart onPauseJoinPoint = null;
    private static JoinPoint.StaticPart onResumeJoinPoint = null;

    static {
        EasyListActivity.ajc$preClinit();
    }
    
    public EasyListActivity() {
        super();
    }

    private static void ajc$preClinit() {
        Factory jp = new Factory("<Unknown>", EasyListActivity.class);
        // Each descriptor describes a method-execution of a void method with no parameters,
        // declared on this class.
        onResumeJoinPoint = jp.makeSJP("method-execution", jp.makeMethodSig("4", "onResume", "com.tencent.wxop.stat.EasyListActivity", "", "", "", "void"), 0);
        onPauseJoinPoint = jp.makeSJP("method-execution", jp.makeMethodSig("4", "onPause", "com.tencent.wxop.stat.EasyListActivity", "", "", "", "void"), 0);
    }

    /**
     * Runs the platform onPause and then StatService.onPause; the finally step keeps the counter
     * balanced even when either call throws.
     */
    static final void onPause_aroundBody2(EasyListActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onPause();
            StatService.onPause(activity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Same order for resume: the platform handler first, then StatService.onResume.
     */
    static final void onResume_aroundBody0(EasyListActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onResume();
            StatService.onResume(activity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }
    
    @Override
    protected void onPause() {
        try {
            JoinPoint jp = Factory.makeJP(onPauseJoinPoint, (Object) this, (Object) this);
            // A valid counter means this call already runs inside traced control flow, so the body
            // runs without the advice.
            if (TraceActivity.ajc$cflowCounter$0.isValid()) {
                EasyListActivity.onPause_aroundBody2(this, jp);
            } else {
                // The closure packs this activity and the join point for the advice to run.
                TraceActivity.aspectOf().activityOnXXXAdvice(new EasyListActivity$AjcClosure3(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint jp = Factory.makeJP(onResumeJoinPoint, (Object) this, (Object) this);
            if (TraceActivity.ajc$cflowCounter$0.isValid()) {
                EasyListActivity.onResume_aroundBody0(this, jp);
            } else {
                TraceActivity.aspectOf().activityOnXXXAdvice(new EasyListActivity$AjcClosure1(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and the declared
        // return is never reached.
        throw (T) thrown;
    }

    /**
     * Lets the static body methods reach the superclass handler, which super cannot do from a
     * static context.
     */
    private void super$onPause() {
        super.onPause();
    }

    private void super$onResume() {
        super.onResume();
    }
}
