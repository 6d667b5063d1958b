/*
 * Shows every photo of a vehicle listing by hosting one fragment, built from the "params" bundle
 * of the launching intent, which also supplies the cached extra_identity string. Image-list
 * queries and scroll toggles are forwarded to that fragment when it is of an accepted type, and an
 * empty list or no action follows otherwise. Saving and restoring instance state pass through the
 * TraceActivity aspect: each callback builds a join point and either hands a closure to the
 * aspect's advice or calls its body method directly. The bodies persist the fragment's bottom-bar
 * view holder and the identity string under fixed keys.
 */
package com.cylavik.nc.detail.modules.headerall.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

import common.core.mvvm.components.BaseUiFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查看所有车源照片
 */
@Route(path = "/nc_detail/header/all")
public class HeaderAllPicActivity extends RawActivity {

    /**
     * Bundle keys shared by the save and restore bodies, so both must use the same constant.
     */
    private static final String HOLDER_PARAMS = "holderParams";
    private static final String IDENTITY_PARAMS = "identityParams";
    private static final String TAG = "HeaderAllPicActivity";
    /**
     * Filled once by the static initializer; makeJP in both state callbacks reads these, so they
     * must be set before any instance callback runs.
     */
    private static JoinPoint.StaticPart sRestoreJoinPoint = null;
    private static JoinPoint.StaticPart sSaveJoinPoint = null;
    /**
     * One pool per activity, which lets any RecyclerViews given it reuse view holders between
     * them.
     */
    public RecyclerView.RecycledViewPool mRecyclePool = new RecyclerView.RecycledViewPool();
    /**
     * Set from the intent in onCreateFragment and overwritten on restore; it may stay null, which
     * getExtraIdentity turns into "".
     */
    private String mExtraIdentity;

    static {
        initJoinPoints();
    }

    // Join point descriptors used by the TraceActivity aspect around the state callbacks
    private static void initJoinPoints() {
        Factory factory = new Factory("HeaderAllPicActivity.java", HeaderAllPicActivity.class);
        sRestoreJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onRestoreInstanceState",
                        "com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 128);
        sSaveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onSaveInstanceState",
                        "com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicActivity", "android.os.Bundle",
                        "outState", "", "void"), 140);
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        // Bundle stays null when there is no intent or no "params" extra; the fragment is then
        // created with null and the identity is left unset.
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        if (bundle != null) {
            mExtraIdentity = bundle.getString("extra_identity");
        }
        return RawFragment.newFragment(this, HeaderAllPicFragment.class, bundle);
    }

    /**
     * Each list getter returns a new empty ArrayList when the fragment is null or of another type,
     * so the fallback path never yields null.
     */
    public List<CarOwnerEvaluateModel.ListBean> getAllImageList() {
        BaseUiFragment fragment = getFragment();
        return checkFragment(fragment) ?
                ((HeaderAllPicFragment) fragment).getAllImageList()
                : new ArrayList<CarOwnerEvaluateModel.ListBean>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getApperanceImageList() {
        BaseUiFragment fragment = getFragment();
        return checkFragment(fragment) ?
                ((HeaderAllPicFragment) fragment).getApperanceImageList()
                : new ArrayList<CarOwnerEvaluateModel.ListBean>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getVRImageList() {
        BaseUiFragment fragment = getFragment();
        return checkFragment(fragment) ?
                ((HeaderAllPicFragment) fragment).getVRImageList()
                : new ArrayList<CarOwnerEvaluateModel.ListBean>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getLandSpaceApperanceImageList() {
        BaseUiFragment fragment = getFragment();
        return checkFragment(fragment) ?
                ((HeaderAllPicFragment) fragment).getLandSpaceApperanceImageList()
                : new ArrayList<CarOwnerEvaluateModel.ListBean>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getLandSpaceVRImageList() {
        BaseUiFragment fragment = getFragment();
        return checkFragment(fragment) ?
                ((HeaderAllPicFragment) fragment).getLandSpaceVRImageList()
                : new ArrayList<CarOwnerEvaluateModel.ListBean>();
    }

    /**
     * Silently does nothing when the fragment check fails.
     */
    public void setViewPagerScroll(boolean isScroll) {
        BaseUiFragment fragment = getFragment();
        if (checkFragment(fragment)) {
            ((HeaderAllPicFragment) fragment).setViewPagerScroll(isScroll);
        }
    }

    public String getExtraIdentity() {
        // Null and empty both give "", so callers can append the result without a null check.
        return (TextUtils.isEmpty(mExtraIdentity) ? "" : mExtraIdentity);
    }

    /**
     * False for null; either the photo or the video fragment type passes.
     */
    private boolean checkFragment(Fragment fragment) {
        return fragment != null &&
                (fragment instanceof HeaderAllPicFragment || fragment instanceof HeaderAllVideoFragment);
    }

    /**
     * The counter is raised for the whole body so that state callbacks reached from inside it skip
     * the advice; the finally keeps the count balanced even when super throws.
     */
    void restoreInstanceStateBody(Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            super.onRestoreInstanceState(savedInstanceState);
            // A null bundle restores nothing beyond what super handles.
            if (savedInstanceState != null) {
                BaseUiFragment uiFragment = getFragment();
                if (checkFragment(uiFragment)) {
                    ((HeaderAllPicFragment) uiFragment)
                            .setViewHolder((BottomBarViewHolder) savedInstanceState.getSerializable(HOLDER_PARAMS));
                    // Overwritten only when the fragment check passes; a bundle without this key
                    // yields null here.
                    mExtraIdentity = savedInstanceState.getString(IDENTITY_PARAMS);
                }
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sRestoreJoinPoint, this, this, savedInstanceState);
            // isValid is true while the counter is positive, that is, when already inside a body,
            // and then the body is called directly. Otherwise the advice gets a closure packing
            // the activity, bundle and join point in the order the closure unpacks them, and
            // returning keeps the body from also running here.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(
                        new HeaderAllPicActivityRestoreClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            restoreInstanceStateBody(savedInstanceState, joinPoint);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves with its own type unchanged.
            throw rethrow(throwable);
        }
    }

    void saveInstanceStateBody(Bundle outState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // super runs first so the framework's own state is written before the extra keys are
            // added.
            super.onSaveInstanceState(outState);
            BaseUiFragment uiFragment = getFragment();
            if (checkFragment(uiFragment)) {
                // The view holder is stored as a Serializable, and the restore body casts it back
                // to BottomBarViewHolder.
                outState.putSerializable(HOLDER_PARAMS,
                        ((HeaderAllPicFragment) uiFragment).getViewHolder());
                // A null identity is stored as null and read back as null on restore.
                outState.putString(IDENTITY_PARAMS, mExtraIdentity);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sSaveJoinPoint, this, this, outState);
            // Same dispatch as in onRestoreInstanceState: the advice path is taken only outside a
            // running body.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, outState, joinPoint};
                aspect.activityOnXXXAdvice(
                        new HeaderAllPicActivitySaveClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            saveInstanceStateBody(outState, joinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    // Rethrows any throwable unchecked, preserving its original type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
