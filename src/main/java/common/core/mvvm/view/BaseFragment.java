/*
 * Base fragment that final-overrides most lifecycle callbacks, logs each one, and forwards it to
 * an overridable *Impl hook inside a try block. A throwable from a hook is rethrown in debug
 * builds, or when neither the global catch setting nor this instance's flag allows catching;
 * otherwise it goes to onError with code 0 and is reported under TAG. Page-load analytics run
 * alongside: onCreateView stamps start times, onViewCreated sends a monitor event, and resuming or
 * unhiding sends a pageload event. Both events are built from getPageType, page identity,
 * getPreMtiImpl, getPageKey and getPageLoadParams. Clicks and onPageInteractive pass through
 * aspect objects, using join point descriptions prepared once in the static initializer.
 */
package common.core.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.hook.PageShowAspect;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.base.Common;
import common.core.base.LogHelper;
import common.core.base.Report;
import common.core.mvvm.view.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "mvvm.fragment.base";

    /**
     * Per-instance opt-in to catching hook errors, set by enableCatchError; it lets this fragment
     * catch even when the global shouldCatchError is off, but is ignored while DEBUG is true.
     */
    private boolean mCatchError = false;
    private static final boolean DEBUG_LIFE_CYCLE = true;
    private static final boolean DEBUG;

    static {
        // The join point descriptions are built during class initialization, so onClick and
        // onPageInteractive have them before any instance exists.
        ajc$preClinit();
        // Read once at class load, so a later change to the debug setting does not alter the catch
        // rule for this class.
        DEBUG = Common.getInstance().isDebug();
    }

    @Deprecated
    public boolean isSameFragment(BaseFragment Fragment) {
        boolean result = false;
        if (Fragment != null) {
            // Only class names are compared, so two instances of the same subclass match here.
            boolean hasSameClass = TextUtils.equals(Fragment.getClass().getName(), this.getClass().getName());

            boolean hasSameArgument;
            // Arguments are compared by their string forms; if exactly one side has arguments,
            // neither branch runs and the result stays false.
            if (Fragment.getArguments() != null && this.getArguments() != null) {
                hasSameArgument = Fragment.getArguments().toString().equals(this.getArguments().toString());
                result = hasSameClass && hasSameArgument;
            } else if (Fragment.getArguments() == null && this.getArguments() == null) {
                result = hasSameClass; // NULL argument  ==============》 判断是否具有相同的class。
            }
        }
        return result;
    }

    /**
     * A null or empty page type switches off both the monitor and the pageload report.
     */
    public abstract String getPageType();
    public long mStartTime;
    protected long mStartTimeOfNet; // process life score -- network
    protected long mEndTimeOfNet;
    protected long mStartTimeOfGenerateUi;// process life score -- generate UI
    protected long mEndTimeOfGenerateUi;
    protected long mEndTime ;

    protected Map<String,Object> mMapStayTime = new HashMap<>();
    protected boolean isPageLoad = true;

    /**
     * Called from onViewCreated; entries go in as track_type, then page params, then page-load
     * params, so a getPageLoadParams key such as page_type overwrites the earlier value.
     */
    private void reportCreate() {
        if (TextUtils.isEmpty(getPageType())) {
            return;
        }

        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("track_type", "monitor");
        putPageParams(eventParams);

        Map<String, String> pageLoadParams = getPageLoadParams();
        if (pageLoadParams != null) {
            putMapParams(eventParams, pageLoadParams);
        }
        Report.onEvent("901577074458", eventParams);
    }

    /**
     * Same shape as reportCreate but with track_type pageload and a different event id; it runs on
     * resume when this fragment is the shown tab, and whenever it becomes unhidden.
     */
    protected void report() {
        if (TextUtils.isEmpty(getPageType())) {
            return;
        }

        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("track_type", "pageload");
        putPageParams(eventParams);

        Map<String, String> pageLoadParams = getPageLoadParams();
        if (pageLoadParams != null) {
            putMapParams(eventParams, pageLoadParams);
        }

        Report.onEvent("0", eventParams);
    }

    private void putPageParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }

        params.put("page_type", getPageType());
        // The instance hashCode tells apart two live pages of the same class.
        params.put("page_id", hashCode());
        params.put("page_name", this.getClass().getName());

        String preMti = getPreMtiImpl();
        params.put("p_mti", preMti);

        String pagekey = getPageKey();
        // The pagekey entry is added only when non-empty, so the default getPageKey keeps it out.
        if (!TextUtils.isEmpty(pagekey)) {
            params.put("pagekey", pagekey);
        }

    }

    // default empty
    public String getPageKey() {
        return "";
    }

    /**
     * Stored under p_mti in both reports; a null return is kept as a null value, which HashMap
     * allows.
     */
    protected abstract String getPreMtiImpl();

    /**
     * 向targetMap中补充参数
     * @params data 参数集
     */
    public void putMapParams(Map<String, Object> targetMap, Map<String, String> data) {
        if (targetMap != null && data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                targetMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Extra string entries merged last into both reports; the null default adds nothing.
     */
    public Map<String, String> getPageLoadParams() {
        return null;
    }

    public abstract void onCreateOrActiveFragment();


    /**
     * A subclass overriding this without calling super drops both the onResume statistic and the
     * pageload report.
     */
    public void onResumeImpl() {
        Report.onEvent("onResume", getStatisticMap());
        BaseActivity activity = BaseActivity.getTopActivity();
        // With no top activity the onResume statistic is still sent, but no pageload report is.
        if(activity == null) return ;
        if(TextUtils.isEmpty(activity.mTabShowFragment)){
            report();
            return;
        }
        // With no tab name every fragment reports; otherwise only the match does, e.g.
        // mTabShowFragment "HomeFragment" reports only for a class whose simple name is
        // HomeFragment.
        if (activity.mTabShowFragment.equals(this.getClass().getSimpleName())) {
            report();
        }
    }

    public void onHiddenChangedImpl(boolean hidden) {
        // Only the switch to visible reports; hiding sends nothing.
        if (!hidden) {
            report();
        }
    }

    public void onPauseImpl() {
        // Pairs with the onResume statistic, both keyed by getStatisticPageName.
        Report.onEvent("onPause", getStatisticMap());
    }

    public void enableCatchError(boolean catchError) {
        mCatchError = catchError;
    }

    public void onAttachImpl(Context context) {

    }

    @Override
    public final void onAttach(Context context) {
        // Unlike most callbacks here, the hook runs before super.onAttach.
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onAttach");
        try {
            onAttachImpl(context);
        } catch (Throwable throwable) {
            // The rule is DEBUG or (not shouldCatchError and not mCatchError); e.g. a release
            // build with shouldCatchError false and mCatchError true catches, calls
            // onError(throwable, 0) and reports.
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
        super.onAttach(context);
    }

    /**
     * Final, so subclasses cannot override the deprecated variant; it has no hook and no error
     * handling.
     */
    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public Animation onCreateAnimationImpl(int transit, boolean enter, int nextAnim) {
        return null;
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onCreateAnimation");
        try {
            return onCreateAnimationImpl(transit, enter, nextAnim);
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
                // A caught error yields null, the same as the default hook.
                return null;
            }
        }
    }

    public void onCreateImpl(Bundle savedInstanceState) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onCreate");
        try {
            onCreateImpl(savedInstanceState);
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Package-private hook tried before onCreateViewImpl, always passed a null view; a non-null
     * result wins and onCreateViewImpl is skipped.
     */
    View internalCreateView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {// 添加默认实现，兼容所有子类
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onCreateView");
        try {
            // All five timestamps start at the same moment, so a phase whose start and finish
            // helpers are never called reports zero duration.
            mStartTime = System.currentTimeMillis();
            mStartTimeOfNet = System.currentTimeMillis();
            mEndTimeOfNet = System.currentTimeMillis();
            mStartTimeOfGenerateUi = System.currentTimeMillis();
            mEndTimeOfGenerateUi = System.currentTimeMillis();
            View view = internalCreateView(null, inflater, container, savedInstanceState);
            if (view == null) {
                return onCreateViewImpl(inflater, container, savedInstanceState);
            }
            return view;
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
                // A caught error returns null, leaving the fragment without a view.
                return null;
            }
        }
    }

    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onViewCreated");
        try {
            onViewCreatedImpl(view, savedInstanceState);
            // The monitor event is sent only if the subclass hook returns normally; if the hook
            // throws, no event is sent.
            reportCreate();

        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public void onActivityCreatedImpl(Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onActivityCreated");
        try {
            onActivityCreatedImpl(savedInstanceState);
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public void onStartImpl() {

    }

    @Override
    public final void onStart() {
        super.onStart();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onStart");
        try {
            onStartImpl();
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onResume");
        try {
            onResumeImpl();
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public void setUserVisibleHintImpl(boolean isVisibleToUser) {

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // Super runs first, so the stored visible hint already holds the new value inside the
        // hook.
        super.setUserVisibleHint(isVisibleToUser);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "setUserVisibleHint " + isVisibleToUser);
        try {
            setUserVisibleHintImpl(isVisibleToUser);
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onHiddenChanged " + hidden);
        try {
            onHiddenChangedImpl(hidden);
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onPause");
        try {
            onPauseImpl();
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public void onStopImpl() {

    }

    @Override
    public final void onStop() {
        super.onStop();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onStop");
        try {
            onStopImpl();
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public void onDestroyViewImpl() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onDestroyView");
        try {
            onDestroyViewImpl();
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public void onDestroyImpl() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onDestroy");
        try {
            onDestroyImpl();
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    public void onDetachImpl() {

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onDetach");
        try {
            onDetachImpl();
        } catch (Throwable throwable) {
            if (DEBUG || (!Common.getInstance().shouldCatchError() && !mCatchError)) {
                throw throwable;
            } else {
                onError(throwable, 0);
                Report.reportError(TAG, throwable);
            }
        }
    }

    /**
     * onClick ignores the boolean this returns.
     */
    public boolean onClickImpl(View view) {
        return false;
    }

    // Assigned in ajc$preClinit, so it has no initializer here
    private static JoinPoint.StaticPart onClickJoinPoint;

    @Override
    public final void onClick(View view) {
        // The join point records this fragment as both this and target, with the clicked view as
        // its argument; beforeClick runs before the hook, even if the hook later throws.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(point);
        try {
            onClickImpl(view);
        }
        catch(Throwable throwable) {
            // && binds tighter than ||, so this is the same rule as the lifecycle callbacks: DEBUG
            // or (not shouldCatchError and not mCatchError).
            if (DEBUG || !Common.getInstance().shouldCatchError() && !mCatchError) {
                throw throwable;
            }

            onError(throwable, 0);
            Report.reportError("mvvm.fragment.base", throwable);
        }
    }

    /**
     * Every catch site here passes code 0; the default does nothing, so a caught error is only
     * reported unless a subclass overrides this.
     */
    public void onError(Throwable throwable, int code) {

    }

    // 用于区分name page name 不同的页面
    protected String getStatisticPageName() {
        //默认返回Class.SimpleName
        return getClass().getSimpleName();
    }

    /**
     * A new map on each call, holding only the statistic page name, used for the onResume and
     * onPause events.
     */
    private Map<String, Object> getStatisticMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("umeng_page_name", getStatisticPageName());
        return params;
    }

    /**
     * Subclasses call these start and finish pairs around network loading and UI building to
     * overwrite the defaults set in onCreateView.
     */
    protected void startPageLoadNet() {
        mStartTimeOfNet = System.currentTimeMillis();
    }

    protected void finishPageLoadNet() {
        mEndTimeOfNet = System.currentTimeMillis();
    }

    protected void startPageLoadUi() {
        mStartTimeOfGenerateUi = System.currentTimeMillis();
    }

    protected void finishPageLoadUi() {
        mEndTimeOfGenerateUi = System.currentTimeMillis();
    }

    private static JoinPoint.StaticPart onPageInteractiveJoinPoint;

    /**
     * Builds the static join point descriptions for onClick and onPageInteractive once per class.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseFragment.java", BaseFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "common.core.mvvm.view.BaseFragment", "android.view.View", "v", "", "void"), 507);
        onPageInteractiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageInteractive", "common.core.mvvm.view.BaseFragment", "common.core.mvvm.view.BaseFragment", "baseFragment", "", "void"), 550);
    }

    // Body of onPageInteractive, run by the aspect through the closure
    static final void onPageInteractiveBody(BaseFragment self, BaseFragment baseFragment, JoinPoint joinPoint) {
        // The other two arguments are unused; the only effect is marking self as reported, the
        // same as setPageInteractiveReported.
        self.isPageInteractiveReported = true;
    }

    /**
     * Set true by the page-interactive body or by setPageInteractiveReported, and never reset in
     * this class.
     */
    public boolean isPageInteractiveReported;

    public void onPageInteractive(final BaseFragment baseFragment) {
        try{
            JoinPoint point = Factory.makeJP(onPageInteractiveJoinPoint, this, this, baseFragment);
            // PageShowAspect's around advice decides whether the body runs; if it proceeds, the
            // closure calls onPageInteractiveBody with this, the argument and the join point.
            PageShowAspect.aspectOf().aroundPageShow(new BaseFragment$PageInteractiveClosure(new Object[]{this, baseFragment, point})
                    .linkClosureAndJoinPoint(69648));
        }
        catch(Throwable throwable) {
            // Any throwable from the advice, checked or not, escapes unchanged; sneakyThrow never
            // returns, so the outer throw is never reached.
            throw sneakyThrow(throwable);
        }
    }
    public void setPageInteractiveReported(){
        isPageInteractiveReported = true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without
        // being wrapped.
        throw (T) throwable;
    }
}
