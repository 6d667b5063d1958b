/*
 * Hosts VRFragment as the activity's fragment, passing it the launching intent's "params" bundle,
 * and carries the fragment's bottom-bar, VR-view and car-model data across instance-state save and
 * restore. onSaveInstanceState and onRestoreInstanceState each build a join point. When the
 * TraceActivity cflow counter reports not valid, they hand a closure to TraceActivity's advice,
 * and that closure later runs the matching aroundBody method; otherwise they call the body
 * directly. Each body raises the cflow counter for its whole run and first calls the superclass
 * callback through a private bridge method.
 */
package com.cylavik.nc.detail.vr;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.vr.view.VRFragment;
import com.cylavik.nc.detail.vr.viewmodel.VRViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

import common.core.mvvm.components.BaseUiFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * VR页
 */

@Route(path = "/nc_vr/page")
public class VRActivity extends RawActivity {

    private static final String TAG = "VRActivity";
    /**
     * Bundle keys shared by the save and restore bodies, so changing one side loses that value on
     * restore.
     */
    private static final String VIEW_HOLDER = "viewHolder";
    private static final String VR_VIEW_HOLDER = "vrViewHolder";
    private static final String VR_MODEL = "vrModel";
    /**
     * Set once in the static initializer; onRestoreInstanceState uses ajc$tjp_0 and
     * onSaveInstanceState uses ajc$tjp_1.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        // Runs at class initialization, so both descriptors are set before any lifecycle callback
        // passes them to makeJP.
        ajc$preClinit();
    }

    // Join point descriptors for the traced lifecycle callbacks
    private static void ajc$preClinit() {
        Factory factory = new Factory("VRActivity.java", VRActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onRestoreInstanceState", "com.cylavik.nc.detail.vr.VRActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 45);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onSaveInstanceState", "com.cylavik.nc.detail.vr.VRActivity", "android.os.Bundle",
                        "outState", "", "void"), 66);
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle params = null;
        // With no intent, params stays null and is passed to newFragment as null.
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }

        return RawFragment.newFragment(this, VRFragment.class, params);
    }

    /**
     * The inc and dec calls sit in a try/finally, so the counter stays balanced even if restoring
     * throws. Values are cast back to the types written by onSaveInstanceState_aroundBody2. A key
     * missing from the bundle yields null, and that null goes to the fragment setter as is.
     */
    static final void onRestoreInstanceState_aroundBody0(VRActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onRestoreInstanceState(savedInstanceState);
            // A null bundle means only the superclass call happens.
            if (savedInstanceState != null) {
                BaseUiFragment fragment = activity.getFragment();
                // Restoring is skipped unless the hosted fragment is a VRFragment, so the casts
                // below cannot fail.
                if (activity.checkFragment(fragment)) {
                    ((VRFragment) fragment).setViewHolder((BottomBarViewHolder) savedInstanceState.getSerializable(VIEW_HOLDER));
                    ((VRFragment) fragment).setVRCarModel((VRCarModel) savedInstanceState.getSerializable(VR_MODEL));
                    ((VRFragment) fragment).setVrViewHolder((VRViewHolder) savedInstanceState.getSerializable(VR_VIEW_HOLDER));
                }
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            // The join point records this activity as both this and target, with the bundle as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                traceActivity.activityOnXXXAdvice(new VRActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onRestoreInstanceState_aroundBody0(this, savedInstanceState, joinPoint);
        } catch (Throwable throwable) {
            // rethrow always throws, so the throw here only satisfies the compiler; checked
            // throwables pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    private boolean checkFragment(Fragment fragment) {
        // Returns true only for a non-null VRFragment.
        return fragment != null && fragment instanceof VRFragment;
    }

    static final void onSaveInstanceState_aroundBody2(VRActivity activity, Bundle outState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onSaveInstanceState(outState);
            BaseUiFragment fragment = activity.getFragment();
            if (activity.checkFragment(fragment)) {
                // The bottom-bar data comes from BottomBarViewHolder.getInstance() rather than
                // from the fragment, while the VR view holder and car model are taken from the
                // fragment's view model.
                VRViewModel vrViewModel = ((VRFragment) fragment).getVRViewModel();
                // BottomBar数据
                outState.putSerializable(VIEW_HOLDER, BottomBarViewHolder.getInstance());
                // VRView数据
                outState.putSerializable(VR_VIEW_HOLDER, vrViewModel.viewHolder);
                // VR model 数据
                outState.putSerializable(VR_MODEL, vrViewModel.carModel);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, outState);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                Object[] state = {this, outState, joinPoint};
                traceActivity.activityOnXXXAdvice(new VRActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onSaveInstanceState_aroundBody2(this, outState, joinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable propagates
        // and callers need not declare it.
        throw (T) thrown;
    }

    /**
     * These bridges let the static aroundBody methods, which cannot use super, invoke the
     * superclass callbacks.
     */
    private void super$onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void super$onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
