/*
 * A base activity that hosts one main fragment plus a stack of sub-fragments in a separate
 * container, and that handles permission requests, a lazily created loading dialog, keyboard
 * listeners and a fixed font scale. Each lifecycle method, and back and permission-result
 * handling, builds an AspectJ join point and either passes a closure to the TraceActivity around
 * advice or runs its static body directly. Each static body raises TraceActivity's flow counter
 * for as long as it runs. onCreate is final: subclasses plug in through preHandle, initViews and
 * initData, and they supply the two container ids. Fragment adds and removals keep the stack and
 * every fragment's user-visible hint in step, so that only the topmost fragment is marked visible.
 */
package common.mvvm.view;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.cylavik.apm.capture.hook.TraceActivity;

import common.base.Common;
import common.base.PermissionsCallback;
import common.base.Service;
import common.mvvm.view.dialog.LoadingDialog;
import common.utils.ActivityUtils;
import common.utils.KeyboardUtils;
import common.utils.PermissionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Sub-fragments shown above the main fragment. The top entry is the one marked visible and the
     * first to receive back presses.
     */
    private final Stack<ExpandFragment> mSubFragmentStack = new Stack<>();
    public static final int REQUEST_PERMISSIONS_CODE = 1;
    /**
     * True from onResume until onPause.
     */
    protected boolean mResumed;
    /**
     * Set on the first onStart and never cleared in this class.
     */
    protected boolean mCreated;
    /**
     * True from onStop until the next onStart.
     */
    protected boolean mStopped;
    private ExpandFragment mMainFragment;
    /**
     * Created in onCreate. onResume, onPause, onDestroy and the keyboard methods below dereference
     * it, so they must not run before onCreate.
     */
    protected KeyboardUtils.KeyboardHelper mKeyboardHelper;
    private FrameLayout mContent;
    private LoadingDialog mLoadingDialog;
    /**
     * One-shot enter animation id for the next addSubFragment. -1 means none, and both ids are
     * reset to -1 after every add or remove.
     */
    volatile int mFragmentEnterAnim = -1;
    volatile int mFragmentExitAnim = -1;

    /**
     * While true, getResources forces the font scale back to 1.
     */
    private boolean mForbiddenChangeTextViewSize = true;
    /**
     * Permission callbacks keyed by request code. Entries are replaced for a repeated code and are
     * not removed after a result arrives.
     */
    private final SparseArrayCompat<PermissionsCallback> mPermissionsCallbacks = new SparseArrayCompat<>();

    /**
     * Static join point descriptions, one per wrapped method, filled once by ajc$preClinit and
     * passed to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;

    static {
        // Must run before any instance exists, otherwise makeJP would receive null static parts.
        ajc$preClinit();
    }

    // 生命周期方法的连接点，供 TraceActivity 切面使用
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "common.mvvm.view.BaseActivity", "", "", "", "void"), 67);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("14", "onCreate", "common.mvvm.view.BaseActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 76);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "common.mvvm.view.BaseActivity", "", "", "", "void"), 124);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "common.mvvm.view.BaseActivity", "", "", "", "void"), 132);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "common.mvvm.view.BaseActivity", "", "", "", "void"), 140);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "common.mvvm.view.BaseActivity", "", "", "", "void"), 147);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onBackPressed", "common.mvvm.view.BaseActivity", "", "", "", "void"), 338);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRequestPermissionsResult", "common.mvvm.view.BaseActivity",
                        "int:[Ljava.lang.String;:[I", "requestCode:permissions:grantResults", "", "void"), 380);
    }

    /**
     * Runs the real onStart and clears mStopped. The counter is raised around the body and lowered
     * in finally, even when super.onStart throws.
     */
    static final void onStart_aroundBody0(BaseActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onStart();
            activity.mStopped = false;
            if (!activity.mCreated) {
                activity.mCreated = true;
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * When the trace counter is not valid, the body is wrapped in a closure and handed to
     * TraceActivity.activityOnXXXAdvice, which is expected to run it. Otherwise the body is called
     * directly. The same pattern is used by every lifecycle method below.
     */
    @Override
    protected void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // 不在追踪流程内时，交由切面包裹执行
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onStart_aroundBody0(this, joinPoint);
        } catch (Throwable undeclared$) {
            // Rethrows whatever the advice or the body threw, unchanged and unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * preHandle runs before super.onCreate. When state is being restored, clearStack then removes
     * the fragments the framework brought back, so the activity starts with no fragments and an
     * empty stack. The keyboard helper and mContent are set before initViews and initData, so
     * subclasses can use getContentView and the keyboard listeners there.
     */
    static final void onCreate_aroundBody2(BaseActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.preHandle();
            activity.super$onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                activity.clearStack();
            }
            activity.mKeyboardHelper = new KeyboardUtils.KeyboardHelper(activity);
            activity.mContent = activity.findViewById(android.R.id.content);
            activity.initViews(savedInstanceState);
            activity.initData(savedInstanceState);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Final so that the hook order in the body cannot be skipped. Subclasses override preHandle,
     * initViews or initData instead.
     */
    @Override
    final protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody2(this, savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Hook that runs before super.onCreate. It does nothing by default.
     */
    protected void preHandle() {
    }

    /**
     * Null until onCreate has run.
     */
    public final FrameLayout getContentView() {
        return mContent;
    }

    /**
     * Marks the activity resumed and resumes the keyboard helper after the superclass call.
     */
    static final void onResume_aroundBody4(BaseActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onResume();
            activity.mResumed = true;
            activity.mKeyboardHelper.resume();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onResume_aroundBody4(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Mirrors onResume: clears mResumed and pauses the keyboard helper.
     */
    static final void onPause_aroundBody6(BaseActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onPause();
            activity.mResumed = false;
            activity.mKeyboardHelper.pause();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onPause_aroundBody6(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets mStopped after the superclass stop, and onStart clears it again.
     */
    static final void onStop_aroundBody8(BaseActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onStop();
            activity.mStopped = true;
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure9(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onStop_aroundBody8(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * dismissDialog returns early while the activity is finishing, so the direct check below still
     * closes a showing dialog in that case. Teardown happens before super.onDestroy.
     */
    static final void onDestroy_aroundBody10(BaseActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.dismissDialog();
            if (activity.mLoadingDialog != null && activity.mLoadingDialog.isShowing()) {
                activity.mLoadingDialog.dismiss();
            }
            activity.mKeyboardHelper.detach();
            activity.super$onDestroy();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure11(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroy_aroundBody10(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Pins fontScale to 1 in the shared configuration. For example, a system font scale of 1.15
     * differs from 1 by more than 1e-7, so it is reset to 1 and updateConfiguration is applied
     * before the resources are returned.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (mForbiddenChangeTextViewSize && resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (Math.abs(configuration.fontScale - 1) > 1e-7) {
                    resources.getConfiguration().fontScale = 1;
                    resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
                }
            }
        }
        return resources;
    }


    /**
     * Delegates to the Common singleton, so the result depends on what Common has registered.
     */
    public final <T extends Service> T getService(Class<T> serviceInterface) {
        return Common.getInstance().getService(serviceInterface);
    }

    /**
     * 页面名称
     *
     * @return 页面名称
     */
    public String getPageName() {
        // Defaults to the runtime class's simple name, so each subclass reports its own name.
        return this.getClass().getSimpleName();
    }

    public void showMainFragment(ExpandFragment mainFragment) {
        showMainFragment(mainFragment, false);
    }

    /**
     * Below Android P, a swipeable SlidingFragment gets a transparent, translucent window and a
     * panel listener, and closing the panel finishes the activity with no transition. In every
     * case the fragment replaces the content of getMainContainerId and becomes mMainFragment, and
     * the commit is allowed to happen after state has been saved.
     */
    public void showMainFragment(ExpandFragment mainFragment, boolean swipeable) {
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                && swipeable && mainFragment instanceof SlidingFragment) {
            //支持滑动返回
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            ActivityUtils.makeTranslucent(this);
            mainFragment.addFlags(SlidingFragment.FLAG_SLIDEABLE);
            ((SlidingFragment) mainFragment).setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {

                }

                @Override
                public void onPanelOpened(View panel) {

                }

                @Override
                public void onPanelClosed(View panel) {
                    //关闭结束直接finish，不使用默认的动画
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        }
        // Subclasses must override getMainContainerId, because the default of 0 is not a view id.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(getMainContainerId(), mainFragment);
        mMainFragment = mainFragment;
        mMainFragment.setUserVisibleHint(true);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Expects showMainFragment to have set mMainFragment, because mMainFragment is removed and
     * dereferenced without a null check.
     */
    public void clearMainFragment() {
        if (isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(mMainFragment);
        mMainFragment.setUserVisibleHint(false);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Ignores a null fragment, and ignores one that isSameFragment matches with the current top.
     * For example, with stack [Detail(id=1)], adding another Detail(id=1) does nothing, while
     * Detail(id=2) is added under its class-name tag. The previous top, or the main fragment when
     * the stack is empty, loses its visible hint, and the new fragment is pushed and marked
     * visible.
     */
    public void addSubFragment(ExpandFragment fragment, ExpandFragment subFragment) {
        if (isFinishing() || null == subFragment) {
            return;
        }
        if (!mSubFragmentStack.isEmpty() && isSameFragment(mSubFragmentStack.peek(), subFragment)) {
            return;
        }
        if (mSubFragmentStack.isEmpty() || (!isSameFragment(mSubFragmentStack.peek(), subFragment))) {
            String tag = subFragment.getClass().getName();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The one-shot enter animation applies only when overrideFragmentPendingTransition set
            // it. Both ids are reset after the add.
            if (mFragmentEnterAnim != -1) {
                subFragment.mAnimationIdIn = mFragmentEnterAnim;
            }
            transaction.add(getSubContainerId(), subFragment, tag);
            transaction.commitAllowingStateLoss();
            if (!mSubFragmentStack.isEmpty()) {
                mSubFragmentStack.peek().setUserVisibleHint(false);
            } else if (null != mMainFragment) {
                mMainFragment.setUserVisibleHint(false);
            }
            mSubFragmentStack.add(subFragment);
            subFragment.setUserVisibleHint(true);
            mFragmentEnterAnim = -1;
            mFragmentExitAnim = -1;
        }
    }


    /**
     * Removes the fragment from the manager and from the stack, wherever it sits in the stack. The
     * new top, or the main fragment when the stack is empty, is then marked visible again, and the
     * animation overrides are reset.
     */
    public void removeSubFragment(ExpandFragment subFragment) {
        if (isFinishing()) {
            return;
        }
        subFragment.setUserVisibleHint(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (this.mFragmentExitAnim != -1) {
            subFragment.mAnimationIdOut = this.mFragmentExitAnim;
        }
        transaction.remove(subFragment);
        transaction.commitAllowingStateLoss();
        if (!mSubFragmentStack.isEmpty()) {
            mSubFragmentStack.remove(subFragment);
        }
        if (!mSubFragmentStack.isEmpty()) {
            mSubFragmentStack.peek().setUserVisibleHint(true);
        } else if (null != mMainFragment) {
            mMainFragment.setUserVisibleHint(true);
        }
        mFragmentEnterAnim = -1;
        mFragmentExitAnim = -1;
    }

    /**
     * Walks from the given fragment up its parent chain until a fragment matches the stack top by
     * isSameFragment, then removes that matched fragment. For example, a child nested inside the
     * top sub-fragment B climbs to B, and B is removed. When nothing in the chain matches, nothing
     * changes. Each parent must be an ExpandFragment or null, or the cast throws.
     */
    public void popSubFragment(ExpandFragment fragment) {
        if (mSubFragmentStack.isEmpty()) {
            return;
        }
        ExpandFragment currentFragment = mSubFragmentStack.peek();
        while (fragment != null) {
            if (isSameFragment(currentFragment, fragment)) {
                removeSubFragment(fragment);
                break;
            }
            //noinspection unchecked
            fragment = (ExpandFragment) fragment.getParentFragment();
        }
    }

    /**
     * Removes every stacked fragment in one transaction, setting each exit animation id to 0
     * instead of applying the one-shot override. It then empties the stack and marks the main
     * fragment visible.
     */
    public void removeAllSubFragment() {
        if (isFinishing() || mSubFragmentStack.isEmpty()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (ExpandFragment subFragment : mSubFragmentStack) {
            subFragment.mAnimationIdOut = 0;
            transaction.remove(subFragment);
        }
        transaction.commitAllowingStateLoss();
        mSubFragmentStack.clear();
        //重新设置可见性
        if (null != mMainFragment) {
            mMainFragment.setUserVisibleHint(true);
        }
    }


    /**
     * Fragments match when their class names are equal and both have no arguments, or when both
     * argument bundles have the same toString. A fragment with arguments never matches one without
     * them.
     */
    private boolean isSameFragment(ExpandFragment sourceFragment, ExpandFragment targetFragment) {
        if (null == sourceFragment || null == targetFragment) {
            return false;
        }
        boolean isSameClazz = TextUtils.equals(sourceFragment.getClass().getName(), targetFragment.getClass().getName());
        if (sourceFragment.getArguments() != null && targetFragment.getArguments() != null) {
            boolean isSameArgument = sourceFragment.getArguments().toString().equals(targetFragment.getArguments().toString());
            return (isSameClazz && isSameArgument);
        } else if (sourceFragment.getArguments() == null && targetFragment.getArguments() == null) {
            return (isSameClazz);
        }
        return false;
    }

    /**
     * These values apply only to the next addSubFragment or removeSubFragment, which resets them
     * to -1.
     */
    public void overrideFragmentPendingTransition(int enter, int exit) {
        mFragmentEnterAnim = enter;
        mFragmentExitAnim = exit;
    }

    /**
     * The top sub-fragment gets the back press first. When its onBackPressed returns false it is
     * finished. With an empty stack, onBackPressedImpl may consume the event, and otherwise the
     * default behaviour runs.
     */
    static final void onBackPressed_aroundBody12(BaseActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            if (!activity.mSubFragmentStack.isEmpty()) {
                ExpandFragment subFragment = activity.mSubFragmentStack.peek();
                // A null entry is discarded, and that back press does nothing more.
                if (subFragment == null) {
                    activity.mSubFragmentStack.pop();
                } else if (!subFragment.onBackPressed()) {
                    subFragment.finish();
                }
            } else if (!activity.onBackPressedImpl()) {
                activity.super$onBackPressed();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure13(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onBackPressed_aroundBody12(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Counts only stacked sub-fragments, not the main fragment.
     */
    protected int getSubFragmentCount() {
        return mSubFragmentStack.size();
    }


    /**
     * Hook for subclasses. It does nothing by default.
     */
    public void onError(int msgCode, Throwable throwable) {

    }


    /**
     * 清掉记录的栈及所有Fragment
     */
    private void clearStack() {
        // Lets each ExpandFragment clear its own stack before it is removed, and removes every
        // fragment the manager holds, not only ExpandFragments, in a single transaction.
        mSubFragmentStack.clear();
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment f : fragments) {
                if (f instanceof ExpandFragment) {
                    //noinspection unchecked
                    ((ExpandFragment) f).clearStack();
                }
                transaction.remove(f);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Once the superclass has handled the result, looks up the callback stored for requestCode.
     * For each permission in the set from PermissionUtils.getGrantedPermissions, it records
     * whether a rationale should be shown and passes that map, with the original permissions
     * array, to onSuccess. grantResults is not consulted, and unknown codes are ignored.
     */
    static final void onRequestPermissionsResult_aroundBody14(BaseActivity activity, int requestCode,
                                                              String[] permissions, int[] grantResults,
                                                              JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onRequestPermissionsResult(requestCode, permissions, grantResults);
            PermissionsCallback callback = activity.mPermissionsCallbacks.get(requestCode);
            if (null != callback) {
                Set<String> grantedPermissions = PermissionUtils.getGrantedPermissions(permissions);
                Map<String, Boolean> permissionsRequestRationale = new ArrayMap<>();
                for (String permission : grantedPermissions) {
                    boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    permissionsRequestRationale.put(permission, rationale);
                }
                callback.onSuccess(permissions, permissionsRequestRationale);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Boxes requestCode for the join point and the closure array, and the closure converts it back
     * with Conversions.intValue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this,
                    new Object[]{Conversions.intObject(requestCode), permissions, grantResults});
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, Conversions.intObject(requestCode), permissions, grantResults, joinPoint};
                aspect.activityOnXXXAdvice(new BaseActivity$AjcClosure15(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onRequestPermissionsResult_aroundBody14(this, requestCode, permissions, grantResults, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * When getGrantedPermissions returns an empty set, the callback runs at once with a null
     * rationale map and no request is made. Otherwise only that set is requested, and the callback
     * is stored under requestCode, replacing any earlier callback for the same code.
     */
    public void checkPermissions(final int requestCode, PermissionsCallback callback, String... requestPermissions) {
        Set<String> results = PermissionUtils.getGrantedPermissions(requestPermissions);
        if (results.isEmpty()) {
            callback.onSuccess(requestPermissions, null);
        } else {
            mPermissionsCallbacks.put(requestCode, callback);
            ActivityCompat.requestPermissions(this, results.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Synchronized on the activity so that adding and removing listeners do not interleave.
     */
    public final synchronized void addKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener listener) {
        mKeyboardHelper.addListener(listener);
    }

    public final synchronized void removeKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener listener) {
        mKeyboardHelper.removeListener(listener);
    }

    /**
     * Forwards the mode to the keyboard helper, which exists only after onCreate.
     */
    public final void setSoftInputMode(int mode) {
        mKeyboardHelper.setMode(mode);
    }

    /**
     * Does nothing once the activity is destroyed or finishing. A dialog that is already showing
     * keeps its current message, so a second call with a new text does not update it. isDestroyed
     * is checked only from API 17.
     */
    public void showProgressDialog(String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (getLoadingDialog().isShowing()) {
            return;
        }
        getLoadingDialog().setMessage(message);
        getLoadingDialog().show();
    }

    /**
     * Shows the dialog with the default Chinese loading text.
     */
    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    /**
     * Uses the same destroyed and finishing guards as showProgressDialog, and does nothing when
     * the dialog was never created or is hidden.
     */
    public void dismissDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog.dismiss();
    }

    /**
     * Creates the dialog on first use through generateLoadingDialog and reuses it afterwards.
     */
    public final LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = generateLoadingDialog();
        }
        return mLoadingDialog;
    }

    /**
     * Override to supply a different dialog. It is called at most once per activity unless
     * mLoadingDialog is cleared.
     */
    protected LoadingDialog generateLoadingDialog() {
        return new LoadingDialog(this);
    }

    /**
     * 主动设置是否采用禁止字体大小设置，默认字体设置为1倍
     */
    public void enableForbiddenChangeTextViewSize(boolean enable) {
        this.mForbiddenChangeTextViewSize = enable;
    }


    /**
     * Default 0. Subclasses that show fragments must return a real container view id.
     */
    protected int getMainContainerId() {
        return 0;
    }

    /**
     * Default 0. It must be overridden before addSubFragment is used.
     */
    protected int getSubContainerId() {
        return 0;
    }

    /**
     * Called from onCreate after the keyboard helper and content view are set, and before
     * initData.
     */
    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Return true to consume a back press when no sub-fragments are stacked. The default returns
     * false, so the superclass handles it.
     */
    public boolean onBackPressedImpl() {
        return false;
    }

    /**
     * Throws any Throwable as an unchecked one through the generic cast. The RuntimeException
     * return type lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These super$ helpers let the static bodies, which cannot use super, reach the superclass
     * implementations.
     */
    private void super$onStart() {
        super.onStart();
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onStop() {
        super.onStop();
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    private void super$onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
