/*
 * Base page fragment that keeps a small lifecycle state machine and passes each create, start,
 * resume, pause, stop and destroy step to itself and to the child components attached with
 * addChild. A child added late is replayed through the stages the page has already passed, and a
 * removed child is walked forward to onDestroyPage, so every child sees one complete, ordered
 * sequence. Visibility comes from the user-visible hint, resume and pause, and hidden changes, and
 * the first visible moment posts onLazyLoadImpl once. Start and stop, plus hide and show, open and
 * close a stay timer whose length is sent through Report.track.
 */
package common.core.mvvm.components;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import common.core.base.Common;
import common.core.base.LogHelper;
import common.core.base.Report;
import common.core.base.ThreadManager;
import common.core.mvvm.view.BaseFragment;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.GrayStyleUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 根Fragment:页面
 *
 */
public abstract class BaseUiFragment<VM extends IViewModel> extends BaseFragment implements IGroupView<VM> {

    /**
     * Argument key whose string value onCreateImpl copies into mFrom.
     */
    public static final String FROM = "from";
    public static final String FRAGMENTATION_STATE_SAVE_IS_HIDDEN = "fragmentation_state_save_status";
    /**
     * Filled by onCreateArguments after the view is built; null unless a subclass overrides it.
     * addChild(child) hands it to children as their bundle.
     */
    protected Bundle mFragmentArguments;
    /**
     * Set only by newFragment when its context is a BaseActivity; otherwise null, and finish()
     * then only raises mFinished.
     */
    protected BaseActivity mHostActivity;
    protected boolean mFinished = false;
    /**
     * Makes lazy loading one-shot: set when the load is posted, cleared again only in
     * onDestroyImpl.
     */
    protected boolean mIsLoaded = false;
    /**
     * True while the page counts as visible; onLazyLoad posts work only when this is true.
     */
    protected boolean mIsVisible = false;
    /**
     * Lets setUserVisibleHintImpl tell whether a hint can take effect now or must wait for
     * onResumeImpl.
     */
    protected boolean mIsOnResume = false;
    protected boolean mIsSetUserVisible = false;
    protected String mFrom;

    /**
     * Zero means no stay interval is open. reportStayOnPage reports only when this is positive and
     * then resets it, so a stop that follows a hide is not reported twice.
     */
    protected long mStayStartTime;
    protected long mStayEndTime;

    protected VM viewModel;

    /**
     * Last lifecycle stage dispatched. addChild uses it to replay stages, removeChild to tear a
     * child down, and DESTROYED blocks both.
     */
    private PageState mCurrentState = PageState.NONE;

    private final List<IChildView> mChildren = new LinkedList<>();

    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    private SparseArrayCompat<Object> mPermissionsCallbacks;

    /**
     * Lazy初始化加载的！
     */
    protected int getLazyLoadDelayedTime() {
        // Delay passed to ThreadManager.postDelayed before onLazyLoadImpl runs; override it to
        // defer the first load.
        return 0;
    }

    public static <T extends BaseUiFragment> T newFragment(Context context, Class<T> clazz) {
        return newFragment(context, clazz, null);
    }

    /**
     * Builds the instance by class name with the given arguments. The host activity is recorded
     * only for a BaseActivity context.
     */
    public static <T extends BaseUiFragment> T newFragment(Context context, Class<T> clazz, Bundle args) {
        T fragment = (T) Fragment.instantiate(context, clazz.getName(), args);
        if (context instanceof BaseActivity) {
            fragment.mHostActivity = (BaseActivity) context;
        }
        return fragment;
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFrom = bundle.getString(FROM);
        }
        // Clears any earlier finish() request before the create stage is dispatched, so
        // isFinishing starts out false for this fragment.
        mFinished = false;
        /*分发onCreate生命周期*/
        dispatchPageCreate();
    }

    @Override
    public final View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is created before onCreateViewIpl runs, so the inflating code can already
        // read viewModel.
        viewModel = onCreateTopViewModel();
        View view = onCreateViewIpl(inflater, container, savedInstanceState);
        // 页面灰色化
        GrayStyleUtils.applyGrayByPage(view, getClass().getSimpleName());
        // Arguments are computed after the view exists but before onInitExecute, so init code and
        // later addChild(child) calls see them.
        mFragmentArguments = onCreateArguments();
        onInitExecute();
        return view;
    }

    /**
     * 保存状态。处理了fragment 重启问题。
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        // Stores whether the fragment was hidden at save time under
        // FRAGMENTATION_STATE_SAVE_IS_HIDDEN.
        outState.putBoolean(FRAGMENTATION_STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext(){
        // Returns the hosting activity rather than the framework context, so it is null while the
        // fragment is detached.
        return getActivity();
    }

    public final Application getApplication() {
        return Common.getInstance().getApplication();
    }
    /*这个方法，在这个fragment处于可见性状态改变的时候调用
     * 也给一个机会去加载、去统计之类的
     * */
    @Override
    public final void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        mIsSetUserVisible = isVisibleToUser;
        // Before resume the hint is only stored. onResumeImpl applies it later, so a hint that
        // arrives early cannot start a lazy load on a paused page.
        if (mIsOnResume) {
            onVisibilityOnlySelf(isVisibleToUser);
        }
    }

    /**
     * Every visibility change also tries onLazyLoad, which does nothing unless the page is now
     * visible and has not loaded yet.
     */
    private void onVisibilityOnlySelf(boolean visible) {
        mIsVisible = visible;
        onVisibilityImpl(visible);
        onLazyLoad();
    }
    protected void onVisibilityImpl(boolean visible) {

    }

    /**
     * start=true opens the timer. A close caused by a hidden change always reports. A close caused
     * by stop reports only inside a BaseActivity, and only when that activity names no shown tab
     * or names this class. For example, with mTabShowFragment "HomeFragment", a stopping
     * "MineFragment" sends nothing.
     */
    protected void onViewStayReport(boolean start, boolean hiddenChange) {
        if (start) {
            mStayStartTime = System.currentTimeMillis();
        }
        else {
            if (hiddenChange) {
                reportStayOnPage();
            }
            else {
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    String tabShowName = ((BaseActivity)activity).mTabShowFragment;
                    if (TextUtils.isEmpty(tabShowName)) {
                        reportStayOnPage();
                    }
                    else {
                        if (tabShowName.equals(getClass().getSimpleName())) {
                            reportStayOnPage();
                        }
                    }
                }
            }
        }
    }

    private void reportStayOnPage() {
        // Needs a non-empty page type and an open interval; otherwise nothing is sent and the
        // timer stays as it is.
        if (!TextUtils.isEmpty(getPageType()) && mStayStartTime > 0) {
            mStayEndTime = System.currentTimeMillis();
            mMapStayTime = new HashMap<>();
            mMapStayTime.put("track_type", "monitor");
            mMapStayTime.put("page_type", getPageType());
            mMapStayTime.put("page_id", this.hashCode());
            mMapStayTime.put("page_name", this.getClass().getName());
            // Elapsed wall-clock milliseconds; for example, a start at 1000 and an end at 4500
            // give 3500.
            mMapStayTime.put("time_on_page", mStayEndTime - mStayStartTime);
            mMapStayTime.put("p_mti", getPreMtiImpl());
            Map<String, String> params = getPageLoadParams();
            if (params != null) {
                putMapParams(mMapStayTime, params);
            }
            Report.track("2200000000000004", mMapStayTime);
            mStayStartTime = 0;
        }

    }

    protected void onLazyLoadImpl() {

    }

    public boolean getVisibility(){
        return mIsVisible;
    }

    public final void onLazyLoad() {
        // mIsLoaded is set right after posting, not when the runnable runs, so visibility flips
        // during the delay cannot post a second load.
        if (mIsVisible && !mIsLoaded && !isFinishing()) {
            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogHelper.log("%s:%s", BaseUiFragment.this.getClass().getSimpleName(), "onLazyLoad");
                    BaseUiFragment.this.onLazyLoadImpl();
                }
            }, getLazyLoadDelayedTime());
            mIsLoaded = true;
        }
    }

    public final boolean isFinishing() {
        // A page counts as finishing if any one of these holds: its activity is gone or ending, it
        // is not added, it is being removed, it is detached, or finish() was called.
        return isActivityFinishing() || !isAdded() || isRemoving() || isDetached() || mFinished;
    }

    public final boolean isActivityFinishing() {
        // isDestroyed exists only from API 17 onward, so older devices check only the activity's
        // finishing flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
        }else {
            return getActivity() == null || getActivity().isFinishing();
        }
    }

    public void finish() {
        mFinished = true;
        if (mHostActivity != null) {
            mHostActivity.finish();
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Resets the one-shot guard so lazy loading can run again if this instance is created once
        // more.
        mIsLoaded = false;
        dispatchPageDestroy();
    }

    @Override
    public void onInitExecute() {

    }

    protected abstract View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract VM onCreateTopViewModel();

    protected Bundle onCreateArguments() {
        return null;
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) { }

    public boolean onBackPressed() {
        return false;
    }

    public final void addKeyboardListener(BaseActivity.KeyboardListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addKeyboardListener(listener);
        }
    }

    public final void removeKeyboardListener(BaseActivity.KeyboardListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removeKeyboardListener(listener);
        }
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
     * 添加子组件
     *
     * @param child IView child
     * @return boolean 添加是否成功
     */
    public final boolean addChild(IChildView child, Bundle bundle) {
        //不是在UI线程抛出runtime exception
        if (!runOnUIThread()) {
            throw new RuntimeException("添加child必须在UI线程!");
        }
        //child不允许为null
        if (child == null) {
            throw new IllegalArgumentException("无法添加一个null的view到父View中!");
        }
        //child的父容器
        if (child.getParent() != null) {
            throw new IllegalArgumentException(child + "已经添加到" + child.getParent() + "中!");
        }
        // Rejects additions after dispatchPageDestroy, because the replay in
        // dispatchLifeCycleWhenAdd has no stage for a destroyed page.
        if (mCurrentState == PageState.DESTROYED) {
            throw new IllegalStateException("页面已经销毁,不能够再往里边添加组件!!!");
        }
        // The parent link and list entry are set before the replay, so the child's callbacks
        // already see this fragment as its parent.
        child.setParent(this);
        mChildren.add(child);
        dispatchLifeCycleWhenAdd(child, bundle);
        return true;
    }

    /**
     * 添加子组件
     *
     * @param child IView child
     * @return boolean 添加是否成功
     */
    public final boolean addChild(IChildView child) {
        // Uses the page's arguments as the child's create bundle; this is null until
        // onCreateViewImpl has run.
        return addChild(child, mFragmentArguments);
    }

    /**
     * remove child
     *
     * @param child IView child
     * @return boolean remove是否成功
     */
    public final boolean removeChild(IChildView child) {
        //不是在UI线程抛出runtime exception
        if (!runOnUIThread()) {
            throw new RuntimeException("移除child必须在UI线程执行!");
        }
        if (mCurrentState == PageState.DESTROYED) {
            throw new IllegalStateException("页面已经销毁,已经没有任何组件了!!!");
        }
        // A null child or one with no parent is reported as not removed, and no lifecycle calls
        // are made.
        if (child == null || child.getParent() == null) {
            return false;
        }
        boolean result = mChildren.remove(child);
        if (result) {
            // Teardown runs only when the child was really in the list, so no child receives
            // onDestroyPage twice.
            dispatchLiftCycleWhenRemove(child);
        }
        child.setParent(null);
        return result;
    }

    @Override
    public final void onStartImpl() {
        super.onStartImpl();
        // The stay timer starts before the children hear about the start.
        onViewStayReport(true, false);
        dispatchPageStart();
    }

    @Override
    public void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // A hidden change sets visibility directly, even when the page is not resumed, and then
        // opens or closes the stay timer to match.
        onVisibilityOnlySelf(!hidden);
        onViewStayReport(!hidden, true);
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        mIsOnResume = true;
        // Applies a visible hint that arrived while the page was not yet resumed.
        if (mIsSetUserVisible) {
            onVisibilityOnlySelf(true);
        }
        dispatchPageResume();
    }

    @Override
    public final void onPauseImpl() {
        super.onPauseImpl();
        mIsOnResume = false;
        // Pausing always marks the page invisible, whatever the hint says.
        onVisibilityOnlySelf(false);
        dispatchPagePause();
    }

    @Override
    public final void onStopImpl() {
        super.onStopImpl();
        // The stay interval closes before the stop is dispatched to the page and its children.
        onViewStayReport(false, false);
        dispatchPageStop();
    }

    /**
     * dispatch create to this page
     */
    private void dispatchPageCreate() {
        // Passes mFragmentArguments, which holds whatever was last computed; it is null if the
        // view has not been created yet.
        onCreatePage(mFragmentArguments);
        mCurrentState = PageState.CREATED;
    }

    /**
     * dispatch start to this page and its children
     */
    private void dispatchPageStart() {
        onStartPage();
        for (int i = 0, n = mChildren.size(); i < n; i++) {
            mChildren.get(i).onStartPage();
        }
        // The state changes only after the page and every child got the callback, so a child added
        // from inside a callback is replayed from the earlier stage.
        mCurrentState = PageState.STARTED;
    }

    /**
     * dispatch resume to this page and its children
     */
    private void dispatchPageResume() {
        onResumePage();
        for (int i = 0, n = mChildren.size(); i < n; i++) {
            mChildren.get(i).onResumePage();
        }
        mCurrentState = PageState.RESUMED;
    }

    /**
     * dispatch pause to this page and its children
     */
    private void dispatchPagePause() {
        onPausePage();
        for (int i = 0, n = mChildren.size(); i < n; i++) {
            mChildren.get(i).onPausePage();
        }
        mCurrentState = PageState.PAUSED;
    }

    /**
     * dispatch stop to this page and its children
     */
    private void dispatchPageStop() {
        onStopPage();
        for (int i = 0, n = mChildren.size(); i < n; i++) {
            mChildren.get(i).onStopPage();
        }
        mCurrentState = PageState.STOPPED;
    }

    /**
     * dispatch destroy to this page and remove its children
     */
    private void dispatchPageDestroy() {
        onDestroyPage();
        // remove 之后，会改变remove的list顺序。所以这里从后往前一个一个移除
        for (int i = mChildren.size() - 1; i >= 0; i--) {
            // removeChild still sees the old state here and walks each child on to onDestroyPage.
            // DESTROYED must be set only after the loop, because removeChild throws once the state
            // is DESTROYED.
            removeChild(mChildren.get(i));
        }
        mCurrentState = PageState.DESTROYED;
    }

    /**
     * child 添加之后需要将状态机对就到记录的当前View的状态
     *
     * @param child child
     */
    private void dispatchLifeCycleWhenAdd(IView child, Bundle savedInstanceState) {
        // Replays every stage the page has passed, in order; for example, in RESUMED a new child
        // gets create, then start, then resume. NONE is handled like CREATED, and DESTROYED cannot
        // reach here because addChild rejects it.
        switch (mCurrentState) {
            case CREATED:
                child.onCreatePage(savedInstanceState);
                break;
            case STARTED:
                child.onCreatePage(savedInstanceState);
                child.onStartPage();
                break;
            case RESUMED:
                child.onCreatePage(savedInstanceState);
                child.onStartPage();
                child.onResumePage();
                break;
            case PAUSED:
                child.onCreatePage(savedInstanceState);
                child.onStartPage();
                child.onResumePage();
                child.onPausePage();
                break;
            case STOPPED:
                child.onCreatePage(savedInstanceState);
                child.onStartPage();
                child.onResumePage();
                child.onPausePage();
                child.onStopPage();
                break;
            case NONE:
                child.onCreatePage(savedInstanceState);
                break;
            default:
                break;
        }
    }

    /**
     * child 移除的的时候逐层调用destroy流程
     *
     * @param child child
     */
    private void dispatchLiftCycleWhenRemove(IView child) {
        // Moves the child forward from the page's current stage to destroy, skipping stages it
        // already had. For example, PAUSED gives stop and then destroy, and CREATED or NONE run
        // start through destroy.
        switch (mCurrentState) {
            case STOPPED:
                child.onDestroyPage();
                break;
            case PAUSED:
                child.onStopPage();
                child.onDestroyPage();
                break;
            case RESUMED:
                child.onPausePage();
                child.onStopPage();
                child.onDestroyPage();
                break;
            case STARTED:
                child.onResumePage();
                child.onPausePage();
                child.onStopPage();
                child.onDestroyPage();
                break;
            case CREATED:
            case NONE:
                child.onStartPage();
                child.onResumePage();
                child.onPausePage();
                child.onStopPage();
                child.onDestroyPage();
                break;
            default:
                break;
        }
    }

    /**
     * 判断当前是否在主线程
     */
    private boolean runOnUIThread() {
        // Compares the current thread's looper with the main looper; a thread with no looper
        // counts as off the UI thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * page status
     */
    private enum PageState {
        /**
         * The constants list the stages in the order a page passes through them.
         */
        NONE, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

}
