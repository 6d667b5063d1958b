/*
 * Hosts the live-room screen as a single LiveFragment and sends onNewIntent through
 * TraceActivity's around-advice. onCreateFragment builds the fragment from the "params" bundle and
 * keeps it, so a later onNewIntent can pass the new intent's bundle to that same fragment. The
 * static initializer prepares the join point that onNewIntent uses, so it must run before any
 * call.
 */
package com.cylavik.nc.live.modules.live.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 直播间页面
 */
@Route(path = "/nc_live/page")
public class LiveActivity extends RawActivity {

    private static final String TAG = "LiveActivity";
    /**
     * Static description of onNewIntent's execution join point. ajc$preClinit fills it when the
     * class loads, and every call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private LiveFragment mLiveFragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LiveActivity.java", LiveActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.cylavik.nc.live.modules.live.view.LiveActivity",
                        "android.content.Intent", "intent", "", "void"), 32);
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        // Kept in a field so onNewIntent can forward new parameters. Until this runs it is null,
        // and new intents reach only the superclass.
        mLiveFragment = RawFragment.newFragment(this, LiveFragment.class, parseBundle(getIntent()));
        return mLiveFragment;
    }

    /**
     * The real onNewIntent body, static so that both the direct path and LiveActivity$AjcClosure1
     * can call it. Raising the cflow counter marks that execution is inside an advised callback.
     * The finally block lowers it even when super or the fragment throws, so later calls are not
     * taken as nested.
     */
    static final void onNewIntent_aroundBody0(LiveActivity activity, Intent intent, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onNewIntent(intent);
            if (activity.mLiveFragment != null) {
                Bundle bundle = activity.parseBundle(intent);
                activity.mLiveFragment.onNewIntent(bundle);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    // 经TraceActivity切面执行onNewIntent
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, intent);
            // When the counter is not raised, this is an outermost call and the advice wraps the
            // body. Nested calls run the body directly, so it is never advised twice.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, intent, point};
                aspect.activityOnXXXAdvice(new LiveActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onNewIntent_aroundBody0(this, intent, point);
        } catch (Throwable undeclared$) {
            // Lets checked exceptions from the advice pass through although the method declares no
            // throws clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onInitView(final Bundle savedInstanceState) {
        // Set before super.onInitView so the screen stays on for as long as this window shows the
        // live room.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onInitView(savedInstanceState);
    }

    /**
     * 用此方法获取打开自己的参数，而不要用Intent.getExtras()。
     */
    private Bundle parseBundle(Intent intent) {
        // Returns an empty Bundle only for a null intent. Otherwise it returns
        // getBundleExtra("params"), which is null when that extra is absent.
        Bundle bundle = new Bundle();

        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return bundle;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * The unchecked cast to a generic throwable type lets any Throwable be thrown from a method
     * that declares none. The return type exists only so call sites can write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static body cannot use super, so this instance method gives it the superclass
     * onNewIntent.
     */
    private void super$onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
