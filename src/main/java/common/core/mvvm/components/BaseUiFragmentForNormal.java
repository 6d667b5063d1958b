/*
 * Base for fragment pages that tie a view model, lazy loading, time-on-page reporting and a list
 * of child views to the fragment's lifecycle. Superclass hooks such as handleCreate, handleStart,
 * reportResume, reportPause, handleStop and handleDestroy drive private dispatch methods. Each
 * dispatch calls the page's own onXxxPage callback, forwards it to every child, and then records
 * the new PageState. Visibility comes from resumed combined with userVisible, or from hidden
 * changes, and the first visible moment schedules a single delayed onLazyLoad. Children added late
 * are replayed up to the current PageState, and removed children are walked down through the
 * remaining callbacks to onDestroyPage.
 */
package common.core.mvvm.components;

import android.app.Activity;
import android.app.Fragment;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.core.base.LogHelper;
import common.core.base.Report;
import common.core.base.ThreadManager;
import common.core.mvvm.view.BaseFragmentForNormal;
import common.core.mvvm.view.activity.BaseActivityFromNormal;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BaseUiFragmentForNormal<VM extends IViewModel> extends BaseFragmentForNormal implements LifecycleRegistryOwner, IGroupView<VM> {
    /**
     * Set only by newInstance and used only by finishHostActivity; every other check uses
     * getActivity().
     */
    public Activity hostActivity;
    protected VM viewModel;
    /**
     * Returned by getLifecycle; nothing in this class moves its state.
     */
    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    protected String from;
    /**
     * Set when the page is shown; buildPageParams reports only while it is above zero, so a page
     * that was never shown sends nothing.
     */
    protected long startTime;
    protected long endTime;
    /**
     * Set by finishHostActivity and cleared in handleCreate; while true, isUnavailable reports the
     * page as unusable.
     */
    protected boolean finishing = false;
    /**
     * Keeps tryLazyLoad to one scheduled onLazyLoad; it is reset only in handleDestroy.
     */
    protected boolean lazyLoaded = false;
    /**
     * resumed follows reportResume and reportPause. userVisible keeps the last handleUserVisible
     * value so that reportResume can apply it later.
     */
    protected boolean resumed = false;
    protected boolean visible = false;
    protected boolean userVisible = false;
    /**
     * Filled from getPageBundle once the view is created; it is passed to onCreatePage and to
     * children added without a bundle.
     */
    protected Bundle pageBundle;
    /**
     * Changed only on the main thread, through addChild and removeChild; it keeps insertion order,
     * and teardown walks it backwards.
     */
    private final List<IChildView> children = new LinkedList<>();
    /**
     * The last lifecycle step dispatched; it decides which callbacks a child added or removed
     * later must receive.
     */
    private PageState pageState = PageState.NONE;

    private enum PageState {
        NONE,
        CREATED,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED
    }

    protected abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    protected abstract VM createViewModel();

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onInitExecute() {
    }

    protected void onLazyLoad() {
    }

    /**
     * The activity asks the page to parse its mti parameters again (after showing it, on a new
     * intent); a page that reports mti does it here.
     */
    public void triggerPreMtiParse() {
    }

    /**
     * The default 0 is passed to postDelayed as no extra delay.
     */
    protected int getLazyLoadDelay() {
        return 0;
    }

    @Override
    public void onCreatePage(Bundle bundle) {
    }

    @Override
    public void onStartPage() {
    }

    @Override
    public void onResumePage() {
    }

    @Override
    public void onPausePage() {
    }

    @Override
    public void onStopPage() {
    }

    @Override
    public void onDestroyPage() {
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException; Fragment.instantiate
     * sets the bundle as the fragment's arguments.
     */
    public static <T extends BaseUiFragmentForNormal> T newInstance(Context context, Class<T> cls, Bundle bundle) {
        BaseUiFragmentForNormal fragment = (BaseUiFragmentForNormal) Fragment.instantiate(context, cls.getName(), bundle);
        fragment.hostActivity = (Activity) context;
        return (T) fragment;
    }

    @Override
    public final void handleCreate(Bundle bundle) {
        super.handleCreate(bundle);
        // With no arguments, from stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.from = arguments.getString("from");
        }
        this.finishing = false;
        initJoinPoints();
    }

    @Override
    public final View createDefaultView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view model is built before createView, so createView can read it; pageBundle and
        // onInitExecute follow once the view exists.
        this.viewModel = createViewModel();
        View view = createView(layoutInflater, viewGroup, bundle);
        this.pageBundle = getPageBundle();
        onInitExecute();
        return view;
    }

    protected Bundle getPageBundle() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        // Saves whether the fragment is hidden before the superclass saves the rest of its state.
        bundle.putBoolean("fragmentation_state_save_status", isHidden());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public Context getContext() {
        // Returns the attached activity, so this is null whenever getActivity() is null.
        return getActivity();
    }

    @Override
    public final void handleUserVisible(boolean isVisibleToUser) {
        super.handleUserVisible(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Before resume the value is only stored, and reportResume applies it later.
        if (this.resumed) {
            onVisibilityChanged(isVisibleToUser);
        }
    }

    /**
     * Each change sets visible, notifies the subclass and then retries lazy loading, so the first
     * visible moment schedules onLazyLoad.
     */
    private void onVisibilityChanged(boolean isVisible) {
        this.visible = isVisible;
        onVisibilityUpdated(isVisible);
        tryLazyLoad();
    }

    protected void onVisibilityUpdated(boolean isVisible) {
    }

    // Runs onLazyLoad once while the page is visible and still usable.
    public final void tryLazyLoad() {
        // lazyLoaded is set right after posting, not when onLazyLoad runs, so several visibility
        // changes within the delay still schedule only one run.
        if (this.visible && !this.lazyLoaded && !isUnavailable()) {
            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogHelper.log("%s:%s", "BaseUiFragmentForNormal", "onLazyLoad");
                    BaseUiFragmentForNormal.this.onLazyLoad();
                }
            }, getLazyLoadDelay());
            this.lazyLoaded = true;
        }
    }

    @Override
    public final void handleStart() {
        super.handleStart();
        // Starting restarts the time-on-page clock, and stopping reports from it.
        trackPageVisibility(true, false);
        dispatchStart();
    }

    @Override
    public void handleHiddenChange(boolean hidden) {
        super.handleHiddenChange(hidden);
        // Unlike handleUserVisible, this applies the new visibility whether or not the page is
        // resumed; hiding reports time on page as a stop does.
        boolean shown = !hidden;
        onVisibilityChanged(shown);
        trackPageVisibility(shown, true);
    }

    @Override
    public final void handleStop() {
        super.handleStop();
        trackPageVisibility(false, false);
        dispatchStop();
    }

    @Override
    public final void reportResume() {
        super.reportResume();
        this.resumed = true;
        // The page turns visible on resume only if the last handleUserVisible said so. A page that
        // never got handleUserVisible(true) becomes visible only through
        // handleHiddenChange(false).
        if (this.userVisible) {
            onVisibilityChanged(true);
        }
        dispatchResume();
    }

    @Override
    public final void reportPause() {
        super.reportPause();
        this.resumed = false;
        // Pausing always clears visibility, whatever userVisible holds.
        onVisibilityChanged(false);
        dispatchPause();
    }

    /**
     * Both non-shown branches call buildPageParams; an override can use fromHidden to tell a hide
     * from a stop.
     */
    protected void trackPageVisibility(boolean shown, boolean fromHidden) {
        if (shown) {
            this.startTime = System.currentTimeMillis();
        } else if (fromHidden) {
            buildPageParams();
        } else {
            buildPageParams();
        }
    }

    // Reports how long the page was on screen.
    private void buildPageParams() {
        // Nothing is sent when getPageType() is empty or startTime is still 0. Example: shown at
        // 10,000 ms and stopped at 12,500 ms gives time_on_page 2,500.
        if (!TextUtils.isEmpty(getPageType()) && this.startTime > 0L) {
            this.endTime = System.currentTimeMillis();
            // A fresh map each time, so keys from an earlier report do not carry into this one.
            this.extraParams = new HashMap<>();
            this.extraParams.put("track_type", "monitor");
            this.extraParams.put("page_type", getPageType());
            this.extraParams.put("page_id", hashCode());
            this.extraParams.put("page_name", getClass().getName());
            this.extraParams.put("time_on_page", this.endTime - this.startTime);
            this.extraParams.put("p_mti", getMtiType());
            Map<String, String> reportParams = getReportParams();
            if (reportParams != null) {
                mergeParams(this.extraParams, reportParams);
            }
            Report.report("2200000000000004", this.extraParams);
        }
    }

    /**
     * Runs the page's onCreatePage with pageBundle and marks CREATED; children added later are
     * replayed from this state.
     */
    private void initJoinPoints() {
        onCreatePage(this.pageBundle);
        this.pageState = PageState.CREATED;
    }

    private void dispatchStart() {
        onStartPage();
        // size is read after the page's own callback, so a child added inside onStartPage is
        // replayed to CREATED and then still reached by this loop.
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).onStartPage();
        }
        this.pageState = PageState.STARTED;
    }

    private void dispatchResume() {
        onResumePage();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).onResumePage();
        }
        this.pageState = PageState.RESUMED;
    }

    private void dispatchPause() {
        onPausePage();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).onPausePage();
        }
        this.pageState = PageState.PAUSED;
    }

    private void dispatchStop() {
        onStopPage();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).onStopPage();
        }
        this.pageState = PageState.STOPPED;
    }

    /**
     * Children go from last to first so the indices not yet visited stay valid. pageState becomes
     * DESTROYED only afterwards, because removeChild throws once it is DESTROYED and unwinds each
     * child from the current state.
     */
    private void dispatchDestroy() {
        onDestroyPage();
        for (int i = this.children.size() - 1; i >= 0; i--) {
            removeChild(this.children.get(i));
        }
        this.pageState = PageState.DESTROYED;
    }

    /**
     * Replays, in order, every step the page has already passed. For example, in PAUSED the child
     * gets create, start, resume and pause. NONE counts as CREATED, and DESTROYED does nothing
     * because addChild rejects it first.
     */
    private void dispatchCreateTo(IView view, Bundle bundle) {
        switch (this.pageState) {
            case NONE:
            case CREATED:
                view.onCreatePage(bundle);
                return;
            case STARTED:
                view.onCreatePage(bundle);
                view.onStartPage();
                return;
            case RESUMED:
                view.onCreatePage(bundle);
                view.onStartPage();
                view.onResumePage();
                return;
            case PAUSED:
                view.onCreatePage(bundle);
                view.onStartPage();
                view.onResumePage();
                view.onPausePage();
                return;
            case STOPPED:
                view.onCreatePage(bundle);
                view.onStartPage();
                view.onResumePage();
                view.onPausePage();
                view.onStopPage();
                return;
            default:
                return;
        }
    }

    /**
     * Runs the steps still missing up to onDestroyPage. For example, from RESUMED a child gets
     * pause, stop and destroy, while NONE and CREATED run the whole chain from start to destroy.
     */
    private void dispatchDestroyTo(IView view) {
        switch (this.pageState) {
            case NONE:
            case CREATED:
                view.onStartPage();
                view.onResumePage();
                view.onPausePage();
                view.onStopPage();
                view.onDestroyPage();
                return;
            case STARTED:
                view.onResumePage();
                view.onPausePage();
                view.onStopPage();
                view.onDestroyPage();
                return;
            case RESUMED:
                view.onPausePage();
                view.onStopPage();
                view.onDestroyPage();
                return;
            case PAUSED:
                view.onStopPage();
                view.onDestroyPage();
                return;
            case STOPPED:
                view.onDestroyPage();
                return;
            default:
                return;
        }
    }

    public final boolean isUnavailable() {
        // True if the activity is gone or finishing, the fragment is not added, is being removed
        // or is detached, or finishHostActivity was called.
        return isActivityUnavailable() || !isAdded() || isRemoving() || isDetached() || this.finishing;
    }

    public final boolean isActivityUnavailable() {
        // Activity.isDestroyed exists only from API 17, so older devices check just null and
        // finishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
        }
        return getActivity() == null || getActivity().isFinishing();
    }

    public final boolean addChild(IChildView child, Bundle bundle) {
        // Checks run in this order: thread, null, already added (a parent set or already in the
        // list), then destroyed state. Any failure throws, so the method only ever returns true.
        if (!isMainThread()) {
            throw new RuntimeException("添加child必须在UI线程!");
        } else if (child == null) {
            throw new IllegalArgumentException("无法添加一个null的view到父View中!");
        } else if (child.getParent() == null && !this.children.contains(child)) {
            PageState state = this.pageState;
            if (state == PageState.DESTROYED) {
                throw new IllegalStateException("页面已经销毁,不能够再往里边添加组件!!!");
            }
            // setParent takes a BaseUiFragment, which this page is not, so the children list
            // marks a child as added here.
            this.children.add(child);
            dispatchCreateTo(child, bundle);
            return true;
        } else {
            throw new IllegalArgumentException(child + "已经添加到" + child.getParent() + "中!");
        }
    }

    public final boolean addChild(IChildView child) {
        // Uses pageBundle as the create bundle, which may be null.
        return addChild(child, this.pageBundle);
    }

    public final boolean removeChild(IChildView child) {
        if (!isMainThread()) {
            throw new RuntimeException("移除child必须在UI线程执行!");
        } else if (this.pageState != PageState.DESTROYED) {
            // A null child, or a parentless one not in this page's list, returns false. The parent
            // is cleared even when the child was not in this page's list.
            if (child == null || (child.getParent() == null && !this.children.contains(child))) {
                return false;
            }
            // Only a child found in the list receives the remaining callbacks through
            // dispatchDestroyTo.
            boolean remove = this.children.remove(child);
            if (remove) {
                dispatchDestroyTo(child);
            }
            child.setParent(null);
            return remove;
        } else {
            throw new IllegalStateException("页面已经销毁,已经没有任何组件了!!!");
        }
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final void addKeyboardListener(BaseActivityFromNormal.KeyboardListener keyboardListener) {
        // Does nothing when the host is not a BaseActivityFromNormal, including when the fragment
        // is detached and getActivity() is null.
        if (getActivity() instanceof BaseActivityFromNormal) {
            ((BaseActivityFromNormal) getActivity()).addKeyboardListener(keyboardListener);
        }
    }

    public final void removeKeyboardListener(BaseActivityFromNormal.KeyboardListener keyboardListener) {
        if (getActivity() instanceof BaseActivityFromNormal) {
            ((BaseActivityFromNormal) getActivity()).removeKeyboardListener(keyboardListener);
        }
    }

    public void finishHostActivity() {
        // finishing is set before finish() so isUnavailable turns true at once, even when
        // hostActivity is null because newInstance was not used.
        this.finishing = true;
        Activity activity = this.hostActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void handleDestroy() {
        super.handleDestroy();
        // Clearing lazyLoaded lets the same instance lazy-load again later; children are then torn
        // down from the pre-destroy state.
        this.lazyLoaded = false;
        dispatchDestroy();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }
}
