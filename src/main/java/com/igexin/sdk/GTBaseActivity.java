/*
 * Gives an activity base class whose onCreate runs the platform onCreate and then passes the
 * activity to GTServiceManager's singleton through onActivityCreate. Every onCreate call goes
 * through the TraceActivity aspect. The class builds a static join-point description once, when it
 * loads. onCreate then either hands the call to the aspect's advice or, when a counted call is
 * already running on this thread, runs the body itself.
 */
package com.igexin.sdk;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GTBaseActivity extends Activity {

    // Join point: void com.igexin.sdk.GTBaseActivity.onCreate(Bundle)
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    static {
        // This must run before any onCreate call, because Factory.makeJP reads onCreateJoinPoint
        // and would get null otherwise.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", GTBaseActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.igexin.sdk.GTBaseActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    }

    /**
     * The counter goes up before the work and comes down in finally, so it stays balanced even if
     * super.onCreate or the service manager throws. The platform onCreate runs before the service
     * manager sees the activity.
     */
    static final void onCreate_aroundBody0(GTBaseActivity activity, Bundle bundle, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(bundle);
            GTServiceManager.getInstance().onActivityCreate(activity);
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            // CFlowCounter.isValid is true only while this thread's count is above zero, that is,
            // while some counted body is already running. The outermost call sees zero and goes to
            // the advice.
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, bundle, point};
                aspect.activityOnXXXAdvice(new GTBaseActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, bundle, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves unchanged. The
     * declared RuntimeException return lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle p0) {
        super.onCreate(p0);
    }
}
