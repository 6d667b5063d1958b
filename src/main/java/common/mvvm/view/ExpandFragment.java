/*
 * A fragment base that keeps its own visibility in a bit field and switches it on resume, pause
 * and user-visible-hint changes. Hint changes are passed down to child ExpandFragments, each
 * getting back the visibility it had saved. Every visibility change goes through onVisibility,
 * which runs the subclass hook and then posts a one-time lazy load to the main thread while
 * visible. Keyed maps of Runnables, Consumers and Suppliers let other code hand callbacks to the
 * page. Navigation, keyboard, soft-input and dialog requests go to the hosting BaseActivity, or to
 * the host captured at creation or attach when the current activity is not one.
 */
package common.mvvm.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import common.base.Common;
import common.base.LogHelper;
import common.base.PermissionsCallback;
import common.base.Service;
import common.base.ThreadManager;
import common.base.function.Consumer;
import common.base.function.Supplier;
import common.utils.KeyboardUtils;

import java.util.List;

/**
 * Subclasses extend behaviour through onVisibilityImpl, onLazyLoadImpl, getLazyLoadDelayedTime and
 * getChildContainerId, since the dispatchers that call them are final.
 */
public class ExpandFragment extends SafeFragment {
    public static final int FLAG_SUB_FRAGMENT = 1;

    /**
     * Argument key whose string onCreateImpl copies into mFrom.
     */
    public static final String FROM = "common.base.fragment.from";

    public static final String ACTION_DEFAULT = "action_default";

    /**
     * Key under which onSaveInstanceState stores isHidden().
     */
    public static final String FRAGMENTATION_STATE_SAVE_IS_HIDDEN = "fragmentation_state_save_status";

    /**
     * VISIBLE is 0 and GONE is 8, and both fit inside VISIBILITY_MASK 0xC. FLAG_SUB_FRAGMENT (1)
     * lies outside the mask, so visibility changes never touch it. Example: flags 0x9 & 0xC = 8,
     * which is GONE.
     */
    public static final int VISIBLE = 0x0000;
    public static final int GONE = 0x0008;
    public static final int VISIBILITY_MASK = 0x000C;

    volatile int mAnimationIdIn = -1;
    volatile int mAnimationIdOut = -1;

    public static final int REQUEST_PERMISSIONS_CODE = 1;
    private SparseArrayCompat<PermissionsCallback> mPermissionsCallbacks;

    /**
     * Set by newFragment when the context is a BaseActivity, otherwise by onAttachImpl. Used as a
     * fallback whenever getActivity() is not a BaseActivity.
     */
    BaseActivity mHostActivity;

    protected String mFrom;

    /**
     * Holds visibility in the VISIBILITY_MASK bits and other flags in the remaining bits. Change
     * it only through setFlags so that each group is kept apart.
     */
    protected int mFragmentFlags;

    /**
     * The three maps replace any earlier entry under the same key and return null for unknown
     * keys. They are not synchronized, so use them from one thread.
     */
    private final ArrayMap<String, Runnable> mActions;

    private final ArrayMap<Object, Consumer> mConsumers;

    private final ArrayMap<Object, Supplier> mSuppliers;

    View mWholeContentView;

    /**
     * mIsOnResume is true only between onResumeImpl and onPauseImpl. mIsSetUserVisible is the last
     * hint received. mIsLoaded stops a second lazy load until onDestroyImpl clears it.
     */
    protected boolean mIsOnResume = false;
    protected boolean mIsSetUserVisible = false;
    protected boolean mIsLoaded = false;

    /**
     * Visibility saved while paused or hidden by a parent. -1 means none was saved, and a stored
     * -1 is kept by a later save at pause.
     */
    int mLastVisibility = -1;

    public ExpandFragment() {
        // 默认处于不可见状态
        mFragmentFlags |= GONE;
        // Starting as GONE means the first switch to VISIBLE reaches onVisibility and can trigger
        // the lazy load.
        this.mActions = new ArrayMap<>();
        this.mConsumers = new ArrayMap<>();
        this.mSuppliers = new ArrayMap<>();
    }

    public static <T extends ExpandFragment> T newFragment(Context context, Class<T> fragmentClass) {
        return newFragment(context, fragmentClass, null);
    }

    public static <T extends ExpandFragment> T newFragment(Context context, Class<T> fragmentClass, Bundle bundle) {
        // Fragment.instantiate creates the instance through its no-argument constructor and
        // attaches the bundle as arguments. The cast to T is unchecked.
        ExpandFragment fragment = (ExpandFragment) instantiate(context, fragmentClass.getName(), bundle);
        if (context instanceof BaseActivity) {
            fragment.mHostActivity = (BaseActivity) context;
        }
        return (T) fragment;
    }

    @Override
    public void onAttachImpl(Context context) {
        super.onAttachImpl(context);
        // A host already given by newFragment takes priority over the attaching activity.
        if (mHostActivity == null) {
            if (getActivity() instanceof BaseActivity) {
                mHostActivity = (BaseActivity) getActivity();
            }
        }
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // mFrom stays null when no FROM argument was passed.
            mFrom = args.getString(FROM);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        outState.putBoolean(FRAGMENTATION_STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        // Returns the application-wide context held by Common, not the attached activity, so
        // getResource also reads through it.
        return Common.getInstance().getContext();
    }

    public final Application getApplication() {
        return Common.getInstance().getApplication();
    }

    public final Resources getResource() {
        return getContext().getResources();
    }

    public final Activity getSafeActivity() {
        return mHostActivity == null ? Common.getInstance().getCurrentActivity() : mHostActivity;
    }

    public final <T extends Service> T getService(Class<T> aClass) {
        return Common.getInstance().getService(aClass);
    }

    public final void setAction(String key, Runnable action) {
        mActions.put(key, action);
    }

    public final Runnable getAction(String key) {
        return mActions.get(key);
    }

    public final void setConsumer(Object key, Consumer consumer) {
        mConsumers.put(key, consumer);
    }

    public final Consumer getConsumer(Object key) {
        return mConsumers.get(key);
    }

    public final void setSupplier(Object key, Supplier supplier) {
        mSuppliers.put(key, supplier);
    }

    public final Supplier getSupplier(Object key) {
        return mSuppliers.get(key);
    }

    @Override
    View internalCreateView(View container, LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // A view passed in is used as it is; onCreateViewImpl is called only when none is given.
        mWholeContentView = (container == null ? onCreateViewImpl(inflater, group, savedInstanceState) : container);
        return mWholeContentView;
    }

    public View getWholeContentView() {
        return mWholeContentView;
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        mIsOnResume = true;
        Fragment parent = getParentFragment();
        boolean isHiddenFragment = false;
        // A visible hint is ignored while the parent ExpandFragment is not VISIBLE, so a child
        // never shows inside a hidden parent.
        if (parent instanceof ExpandFragment) {
            if (((ExpandFragment) parent).getVisibility() != VISIBLE) {
                isHiddenFragment = true;
            }
        }
        LogHelper.debug("%s:onResumeImpl %s %s %s %s", getClass().getSimpleName(), mIsSetUserVisible, parent != null?parent.getClass().getSimpleName():null, !isHiddenFragment, mLastVisibility);
        if (mIsSetUserVisible && !isHiddenFragment) {
            // Restores the saved state. With mLastVisibility -1 the page becomes VISIBLE; with a
            // saved 8 it stays GONE.
            setFlags(mLastVisibility == -1 ? VISIBLE : mLastVisibility, VISIBILITY_MASK);
            // onVisibility runs even when the value did not change, but the lazy load inside it
            // still happens only once.
            onVisibility(mFragmentFlags & VISIBILITY_MASK);
        }
    }

    @Override
    public void onPauseImpl() {
        super.onPauseImpl();
        mIsOnResume = false;
        mLastVisibility = (mLastVisibility == -1 ? -1 : getVisibility());
        LogHelper.debug("%s:onPauseImpl LastVisibility %s", getClass().getSimpleName(), mLastVisibility);
        // A paused fragment always reports GONE, whatever its hint.
        setFlags(GONE, VISIBILITY_MASK);
        onVisibility(mFragmentFlags & VISIBILITY_MASK);
    }

    @Override
    public final void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        // The hint is recorded even before resume, so that onResumeImpl can apply it later.
        mIsSetUserVisible = isVisibleToUser;
        Fragment parent = getParentFragment();
        boolean isHiddenFragment = false;
        if (parent instanceof ExpandFragment) {
            if (((ExpandFragment) parent).getVisibility() != VISIBLE) {
                isHiddenFragment = true;
            }
        }
        LogHelper.debug("%s:setUserVisibleHintImpl %s %s %s", getClass().getSimpleName(), isVisibleToUser, parent != null?parent.getClass().getSimpleName():null, !isHiddenFragment);
        if (isVisibleToUser) {
            // Shows the page only when it is resumed and its parent is visible. Otherwise only
            // mIsSetUserVisible records the hint.
            if (mIsOnResume && !isHiddenFragment) {
                setFlags(VISIBLE, VISIBILITY_MASK);
                onVisibility(mFragmentFlags & VISIBILITY_MASK);
                // 树形结构需要向下递归操作
                Fragment fragment;
                List<Fragment> fragmentList = getChildFragmentManager().getFragments();
                // Each child ExpandFragment gets its saved state back. With a saved -1 the child
                // becomes VISIBLE with hint true; with a saved 8 it becomes GONE with hint false.
                // Non-ExpandFragment children are skipped.
                for (int i = 0, size = fragmentList.size(); i < size; i++) {
                    fragment = fragmentList.get(i);
                    if (fragment instanceof ExpandFragment) {
                        ExpandFragment expandFragment = (ExpandFragment) fragment;
                        // 取出子fragment记录保存的可见状态
                        if (expandFragment.mLastVisibility == -1) {
                            expandFragment.setFlags(VISIBLE, VISIBILITY_MASK);
                            expandFragment.setUserVisibleHint(true);
                        } else {
                            // 首先设置状态
                            expandFragment.setFlags(expandFragment.mLastVisibility, VISIBILITY_MASK);
                            expandFragment.setUserVisibleHint(expandFragment.mLastVisibility == VISIBLE);
                        }
                    }
                }
            }
        } else {
            // 树形结构需要向下递归操作
            if (mIsOnResume) {
                // Hiding acts only while resumed; a paused page is already GONE from onPauseImpl.
                setFlags(GONE, VISIBILITY_MASK);
                onVisibility(mFragmentFlags & VISIBILITY_MASK);
                Fragment fragment;
                List<Fragment> fragmentList = getChildFragmentManager().getFragments();
                for (int i = 0, size = fragmentList.size(); i < size; i++) {
                    fragment = fragmentList.get(i);
                    if (fragment instanceof ExpandFragment) {
                        ExpandFragment expandFragment = (ExpandFragment) fragment;
                        // Saves the child's current visibility before forcing GONE, so that the
                        // next visible hint on this page can restore it.
                        expandFragment.mLastVisibility = expandFragment.getVisibility();
                        expandFragment.setFlags(GONE, VISIBILITY_MASK);
                        expandFragment.setUserVisibleHint(false);
                    }
                }
            }
        }
    }

    protected void onVisibilityImpl(int visibility) {
    }

    /**
     * The subclass hook runs before the lazy load. The lazy load checks getVisibility itself, so a
     * GONE call only reaches the hook.
     */
    public final void onVisibility(int visibility) {
        LogHelper.debug("%s:onVisibility %s", getClass().getSimpleName(), visibility);
        onVisibilityImpl(visibility);
        onLazyLoad();
    }

    public int getVisibility() {
        return (mFragmentFlags & VISIBILITY_MASK);
    }

    /**
     * Bits outside mask are kept. Example: flags 0x9 with setFlags(VISIBLE, 0xC) gives (0x9 &
     * ~0xC) | 0 = 0x1.
     */
    void setFlags(int flags, int mask) {
        mFragmentFlags = ((mFragmentFlags & ~mask) | (flags & mask));
    }

    public final void addFlags(int flags) {
        // addFlags sets every bit in flags, and clearFlags clears every bit in mask.
        setFlags(flags, flags);
    }

    public final void clearFlags(int mask) {
        setFlags(0, mask);
    }

    /**
     * Delay passed to ThreadManager.runOnMainThreadDelayed for the lazy load. The default 0 posts
     * without a wait.
     */
    protected int getLazyLoadDelayedTime() {
        return 0;
    }

    protected void onLazyLoadImpl() {
    }

    /**
     * Fires on the first VISIBLE while the page is added and not finishing. mIsLoaded is set as
     * soon as the task is posted, before it runs, so later visibility changes don't post it again.
     * The posted task does not check isFinishing again.
     */
    public final void onLazyLoad() {
        if (getVisibility() == VISIBLE) {
            if (!mIsLoaded && !isFinishing()) {
                // 在主线程延迟执行一次懒加载
                ThreadManager.runOnMainThreadDelayed(() -> {
                    LogHelper.debug("%s:%s", getClass().getSimpleName(), "onLazyLoad");
                    onLazyLoadImpl();
                }, getLazyLoadDelayedTime());
                mIsLoaded = true;
            }
        }
    }

    public final void showFragment(ExpandFragment to) {
        FragmentActivity activity;
        // Prefers the current BaseActivity and falls back to the stored host. Does nothing if
        // neither exists.
        if ((activity = getActivity()) instanceof BaseActivity) {
            ((BaseActivity)activity).addSubFragment(this, to);
        } else if (mHostActivity != null) {
            mHostActivity.addSubFragment(this, to);
        }
    }

    public final void popFragment(ExpandFragment from) {
        FragmentActivity activity;
        if ((activity = getActivity()) instanceof BaseActivity) {
            ((BaseActivity)activity).popSubFragment(from);
        } else if (mHostActivity != null) {
            mHostActivity.popSubFragment(from);
        }
    }

    public void finish() {
        popFragment(this);
    }

    public final boolean isFinishing() {
        // True once the activity is gone or finishing, or once this fragment is not added, is
        // being removed or is detached.
        return isActivityFinishing() || !isAdded() || isRemoving() || isDetached();
    }

    public final boolean isActivityFinishing() {
        // Activity.isDestroyed only exists from API 17, so older devices check isFinishing alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getActivity() == null || getActivity().isFinishing();
        } else {
            return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public final ExpandFragment showChildFragment(ExpandFragment expandFragment) {
        return showChildFragment(expandFragment, getChildContainerId());
    }

    public final ExpandFragment showChildFragment(ExpandFragment expandFragment, int container) {
        // commitAllowingStateLoss does not throw after the host has saved state. The commit runs
        // later, so the hint is set before the child is resumed.
        if (!isFinishing()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(container, expandFragment);
            transaction.commitAllowingStateLoss();
            expandFragment.setUserVisibleHint(true);
        }
        return expandFragment;
    }

    /**
     * 0 names no container; subclasses return a real view id before they use the one-argument
     * showChildFragment.
     */
    protected int getChildContainerId() {
        return 0;
    }

    public final void removeChildFragment(ExpandFragment from) {
        if (!isFinishing()) {
            // The hint is cleared before removal so the child hides and saves its own children's
            // visibility first.
            from.setUserVisibleHint(false);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(from);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 递归移除所有子fragment
     */
    void clearStack() {
        final FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Nothing to commit when there are no child fragments.
        if (fragmentList == null || fragmentList.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment preFragment;
        for (int i = 0, size = fragmentList.size(); i < size; i++) {
            preFragment = fragmentList.get(i);
            if (preFragment instanceof ExpandFragment) {
                ((ExpandFragment)preFragment).clearStack();
            }
            transaction.remove(preFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 移除所有的
     */
    public final void removeAllSubFragment() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).removeAllSubFragment();
        }
    }

    public void overrideFragmentPendingTransition(int enterAnim, int exitAnim) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).overrideFragmentPendingTransition(enterAnim, exitAnim);
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        mIsLoaded = false;
    }

    public <T extends View> T findViewById(int res) {
        // Searches the whole activity's view tree, not just this fragment's view. Returns null
        // when there is no activity.
        return getSafeActivity() == null ? null : getSafeActivity().<T>findViewById(res);
    }

    public KeyboardUtils.KeyboardHelper getKeyboardHelper() {
        // Reuses the BaseActivity's shared helper. Otherwise it builds a new helper on every call.
        return (getSafeActivity() instanceof BaseActivity) ? ((BaseActivity)getSafeActivity()).mKeyboardHelper : new KeyboardUtils.KeyboardHelper(getSafeActivity());
    }

    public void checkPermissions(int permissionRequestCode, PermissionsCallback permissionsCallback, String... permissions) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void addKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).addKeyboardListener(listener);
        }
    }

    public final void removeKeyboardListener(KeyboardUtils.KeyboardHelper.KeyboardListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).removeKeyboardListener(listener);
        }
    }

    public final void setSoftInputMode(final int mode) {
        if (getActivity() instanceof BaseActivity) {
            if (ThreadManager.isMainThread()) {
                ((BaseActivity)getActivity()).setSoftInputMode(mode);
            } else {
                // The activity is checked again inside the task, because the fragment may be
                // detached by the time the task runs on the main thread.
                ThreadManager.runOnMainThread(() -> {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity)activity).setSoftInputMode(mode);
                    }
                });
            }
        }
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    // Open the soft keyboard
    public static void showInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view in the activity has focus.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.showSoftInput(activity.getCurrentFocus(), 0);
        }
    }

    // Hide the soft keyboard
    public static final void hideInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Whether the window resizes its content for the soft keyboard (adjustResize) or leaves it
     * (adjustNothing), while the page handles the keyboard itself.
     */
    public final void enableAutoResize(boolean enable) {
        // Acts on the attached activity's window only; a detached fragment is left unchanged.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(enable
                    ? android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * 进度对话框
     */
    public void showProgressDialog(String text) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).showProgressDialog(text);
        } else if (mHostActivity != null) {
            mHostActivity.showProgressDialog(text);
        }
    }

    public void showProgressDialog() {
        // Uses a fixed default label.
        showProgressDialog("加载中...");
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).dismissDialog();
        } else if (mHostActivity != null) {
            mHostActivity.dismissDialog();
        }
    }
}
