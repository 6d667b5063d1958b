/*
 * Hosts the detail page routed at /nc_detail/page. The class initializer builds the AspectJ static
 * join point and fills DetailModuleTable. onCreateFragment registers a native degradation
 * processor when none is present, then builds a DetailFragment from the intent's "params" bundle.
 * Touch events go to that fragment first and reach the default dispatch only when it does not
 * consume them. onSaveInstanceState is routed through TraceActivity's advice, with a closure that
 * runs the original body, and any caught throwable is rethrown unchecked.
 */
package com.cylavik.nc.detail;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.modules.main.model.DetailModuleTable;
import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.weex.DetailDegradationProcessor;
import com.cylavik.nc.weex.WeexFragment;

import common.core.mvvm.components.BaseUiFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/nc_detail/page")
public class DetailActivity extends RawActivity {

    private static final String TAG = "DetailActivity";
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Must run before onSaveInstanceState can be called, because that method builds its join
        // point from ajc$tjp_0, which stays null until this assignment.
        ajc$preClinit();
        DetailModuleTable.populateTables();
    }

    // 切面织入所需的静态连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("DetailActivity.java", DetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSaveInstanceState", "com.cylavik.nc.detail.DetailActivity",
                        "android.os.Bundle:android.os.PersistableBundle", "outState:outPersistentState", "", "void"), 41);
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        // Registering only when the key is absent means later activity instances leave the first
        // registered processor in place.
        if (!WeexFragment.hasWeexDegradationProcessor("native_degradation")) {
            WeexFragment.addWeexDegradationProcessor("native_degradation", new DetailDegradationProcessor());
        }

        // This is null when the intent carries no "params" extra, and it is handed to the fragment
        // as it is.
        Bundle args = getIntent().getBundleExtra("params");
        return RawFragment.newFragment(this, DetailFragment.class, args);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The fragment sees the event first, and returning true here keeps it from the activity's
        // own view dispatch.
        if (mFragment != null && (mFragment instanceof DetailFragment)) {
            boolean result = ((DetailFragment) mFragment).dispatchTouchEvent(ev);
            if (result == true) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The original onSaveInstanceState body only increments and decrements the cflow counter, so
     * neither bundle is written and the superclass method is not called.
     */
    static final void onSaveInstanceState_aroundBody0(DetailActivity activity, Bundle outState,
            PersistableBundle outPersistentState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        TraceActivity.ajc$cflowCounter$0.dec();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, outState, outPersistentState);
            // A CFlowCounter is valid only while it is above zero, so the advice wraps the call
            // unless an advised call is already in progress; in that case the body runs directly.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, outState, outPersistentState, joinPoint};
                aspect.activityOnXXXAdvice(new DetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onSaveInstanceState_aroundBody0(this, outState, outPersistentState, joinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the same throwable escapes unwrapped
        // even when it is a checked exception; the RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
