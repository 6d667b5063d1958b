/*
 * Hosts the compare list screen as a routed activity whose fragment is a CarCompareListFragment
 * built from the intent's "params" bundle. onNewIntent and onDestroy each build a join point.
 * Depending on TraceActivity's flow counter, each then either hands a closure to TraceActivity's
 * advice or runs its static body directly. Each body brackets its work with the counter's inc and
 * dec and reaches the superclass method through a private helper; a new intent also refreshes the
 * fragment. Throwables on this path are rethrown unchanged.
 */
package com.cylavik.nc.carcompare.modules.list.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.LeakCanaryFixManager;

import common.core.mvvm.components.BaseUiFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ARouter resolves this path to the activity.
 */
@Route(path = "/nc_carcompare/compare_list/compare_list")
public class CarCompareListActivity extends RawActivity {

    private static final String TAG = "CarCompareListActivity";
    /**
     * Created once in the static initializer and shared by every call of the matching method.
     */
    private static JoinPoint.StaticPart onNewIntentJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;

    static {
        initJoinPoints();
    }

    // 性能监控切面使用的静态连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("CarCompareListActivity.java", CarCompareListActivity.class);
        onNewIntentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.cylavik.nc.carcompare.modules.list.view.CarCompareListActivity",
                        "android.content.Intent", "intent", "", "void"), 42);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.cylavik.nc.carcompare.modules.list.view.CarCompareListActivity", "", "",
                        "", "void"), 51);
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // A missing intent or a missing "params" extra gives a null bundle, which is passed on as
        // is.
        Bundle bundle = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, CarCompareListFragment.class, bundle);
    }

    static final void onNewIntentBody(CarCompareListActivity activity, Intent intent, JoinPoint point) {
        // inc() and dec() bracket the body in try/finally so the counter stays balanced even when the
        // body throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.superOnNewIntent(intent);
            // The fragment is refreshed only after the superclass has handled the intent, and only
            // when it is a CarCompareListFragment.
            if (activity.mFragment != null && activity.mFragment instanceof CarCompareListFragment) {
                ((CarCompareListFragment) activity.mFragment).updateFragment();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(onNewIntentJoinPoint, this, this, intent);
            // When isValid() is false the advice runs the body through the closure; the return keeps the
            // body from running a second time here.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                // The order activity, intent, join point must match how the new-intent closure
                // unpacks the array.
                Object[] args = {this, intent, point};
                traceActivity.activityOnXXXAdvice(new CarCompareListActivity$OnNewIntentClosure(args).linkClosureAndJoinPoint(69648));
                return;
            }
            // When isValid() is true, the body runs directly without the advice.
            onNewIntentBody(this, intent, point);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroyBody(CarCompareListActivity activity, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The input method fix runs before the superclass teardown.
            LeakCanaryFixManager.fixInputMethodLeak(activity.getApplicationContext());
            activity.superOnDestroy();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(onDestroyJoinPoint, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                // The order activity, join point must match how the destroy closure unpacks the
                // array.
                Object[] args = {this, point};
                traceActivity.activityOnXXXAdvice(new CarCompareListActivity$OnDestroyClosure(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroyBody(this, point);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * Throws the given throwable without wrapping it. The cast to T is unchecked, and with T
     * inferred as RuntimeException a checked throwable also gets through. The RuntimeException
     * return type lets callers write throw rethrow(...), so flow analysis sees the enclosing
     * method end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static body methods cannot call super, so these helpers give them the superclass
     * implementations.
     */
    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }
}
