/*
 * Wraps every Fragment lifecycle callback, the click handler and a refresh entry point in a final
 * method that logs the call in debug builds and delegates to an overridable *Impl hook. Each
 * wrapper runs the same guard: an exception from the hook is either rethrown or swallowed, passed
 * to onError and reported, depending on the build and two switches. Subclasses override the *Impl
 * methods, since the wrappers are final. onCreateView first asks the package-private
 * internalCreateView hook for a view and only falls back to onCreateViewImpl when that returns
 * null. Clicks are routed through an aspect's beforeClick before onClickImpl runs.
 */
package common.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.base.Common;
import common.base.LogHelper;
import common.base.Report;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 封装{@link Fragment}的生命周期，安全的Fragment
 *
 */
public class SafeFragment extends Fragment implements View.OnClickListener {
    /**
     * Tag sent with every exception this class reports.
     */
    private static final String TAG = "mvvm.fragment.base";

    /** When a page's request, its UI build and the build's end happened, for the pages that time them. */
    protected long mStartTimeOfNet;
    protected long mStartTimeOfGenerateUi;
    protected long mEndTimeOfGenerateUi;
    /**
     * Read once when the class loads, so a later change to the debug setting does not affect the
     * guard or the lifecycle logging.
     */
    private static final boolean DEBUG = Common.getInstance().isDebug();
    private static final boolean DEBUG_LIFE_CYCLE = DEBUG;
    private static final String FORMAT = "%s:%s";

    /**
     * Off by default. In a non-debug build, turning it on makes the guards swallow hook exceptions
     * even when verbose mode is off.
     */
    private boolean mCatchError = false;

    public void enableCatchError(boolean enable) {
        this.mCatchError = enable;
    }

    /**
     * The page report of the older base of the same role (BaseFragment), for the pages that send
     * it: their pageload event.
     */
    protected void report() {
        reportManual();
    }

    /**
     * Builds a pageload event and sends it at once; report() just forwards here.
     */
    protected void reportManual() {
        java.util.Map<String, Object> mapStayTime = new java.util.HashMap<String, Object>();
        mapStayTime.put("track_type", "pageload");
        mapStayTime.put("page_type", getPageType());
        // The instance's hashCode tells apart two open pages of the same class.
        mapStayTime.put("page_id", hashCode());
        mapStayTime.put("page_name", getClass().getName());
        // Sent through common.core.base.Report, a different class from the imported
        // common.base.Report that receives exceptions.
        common.core.base.Report.onEvent("0", mapStayTime);
    }

    @Override
    public final void onAttach(Context context) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onAttach");
        }
        // The hook runs before super.onAttach, unlike the other wrappers, which call super first.
        // When the exception is swallowed, super.onAttach still runs.
        try {
            onAttachImpl(context);
        } catch (Exception e) {
            // The guard used by every wrapper. A debug build always rethrows. Otherwise the
            // exception is swallowed, passed to onError with code 0 and reported, but only when
            // verbose mode or mCatchError is on, and rethrown when neither is.
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                // Compiles without a throws clause because the try only calls methods that declare
                // no checked exceptions, so e can only be unchecked.
                throw e;
            }
        }
        super.onAttach(context);
    }

    /**
     * 代替重写onAttach(Context context)周期函数
     *
     * @param context context
     */
    public void onAttachImpl(Context context) {
    }

    /**
     * androidx's onAttach(Context) calls this overload when the host is an Activity. So
     * onAttachImpl(Context) runs first, then this one during the super call.
     */
    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onAttach Activity");
        }
        try {
            onAttachImpl(activity);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onAttach(Activity)周期函数
     *
     * @param activity activity
     */
    @Deprecated
    public void onAttachImpl(Activity activity) {
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onCreateAnimation");
        }
        try {
            // A null result, from the default hook or from a swallowed exception, leaves the
            // fragment with no custom animation.
            return onCreateAnimationImpl(transit, enter, nextAnim);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
        return null;
    }

    /**
     * 代替重写onCreateAnimation周期函数
     *
     * @param transit
     * @param enter
     * @param nextAnim
     * @return Animation动画
     */
    public Animation onCreateAnimationImpl(int transit, boolean enter, int nextAnim) {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onCreate");
        }
        try {
            onCreateImpl(savedInstanceState);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onCreate周期函数
     *
     * @param savedInstanceState
     */
    public void onCreateImpl(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onCreateView");
        }
        try {
            // The base internalCreateView returns null, so plain subclasses get onCreateViewImpl's
            // view. A subclass hook can return a wrapped view instead. A swallowed exception
            // returns null, leaving the fragment without a view.
            View view = internalCreateView(null, inflater, container, savedInstanceState);
            return view == null ? onCreateViewImpl(inflater, container, savedInstanceState) : view;
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
        return null;
    }

    /**
     * Package-private, so only classes in this package can override it. contentView is null when
     * called from onCreateView.
     */
    View internalCreateView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * 代替重写onCreateView周期函数
     *
     * @return View视图
     */
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onViewCreated");
        }
        try {
            onViewCreatedImpl(view, savedInstanceState);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onViewCreated周期函数
     *
     * @param view
     * @param savedInstanceState
     */
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onActivityCreated");
        }
        try {
            onActivityCreatedImpl(savedInstanceState);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onActivityCreated周期函数
     *
     * @param savedInstanceState
     */
    public void onActivityCreatedImpl(Bundle savedInstanceState) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onStart");
        }
        try {
            onStartImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onStart周期函数
     */
    public void onStartImpl() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onResume");
        }
        try {
            onResumeImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onResume周期函数
     */
    public void onResumeImpl() {
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "setUserVisibleHint " + isVisibleToUser);
        }
        try {
            setUserVisibleHintImpl(isVisibleToUser);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * Runs after super has stored the hint, inside the same guard as the other hooks.
     */
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onHiddenChanged " + hidden);
        }
        try {
            onHiddenChangedImpl(hidden);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onHiddenChanged周期函数
     *
     * @param hidden
     */
    public void onHiddenChangedImpl(boolean hidden) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onPause");
        }
        try {
            onPauseImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onPause周期函数
     */
    public void onPauseImpl() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onStop");
        }
        try {
            onStopImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onStop周期函数
     */
    public void onStopImpl() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onDestroyView");
        }
        try {
            onDestroyViewImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onDestroyView周期函数
     */
    public void onDestroyViewImpl() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onDestroy");
        }
        try {
            onDestroyImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onDestroy周期函数
     */
    public void onDestroyImpl() {
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.debug(FORMAT, getClass().getSimpleName(), "onDetach");
        }
        try {
            onDetachImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onDetach周期函数
     */
    public void onDetachImpl() {
    }

    //onClick is final method in Safe fragment
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Builds the join point descriptor once, at class load, before any instance can receive a
        // click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SafeFragment.java", SafeFragment.class);
        // Describes onClick of this class, taking one View named v and returning void; the other
        // literals are passed through as they stand.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "common.mvvm.view.SafeFragment", "android.view.View", "v", "", "void"), 416);
    }

    @Override
    public final void onClick(View view) {
        // Creates a new join point on every click, carrying this fragment as both this and target
        // and the clicked view as the argument.
        final JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
        //切面植入
        OnClickListenerAspect aspectOf = OnClickListenerAspect.getAspect();
        // Runs before onClickImpl and outside the try, so an exception thrown by the aspect is not
        // caught by the guard.
        aspectOf.beforeClick(point);

        try {
            // The boolean that onClickImpl returns is ignored.
            onClickImpl(view);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public boolean onClickImpl(View view) {
        return false;
    }

    /**
     * Not a Fragment callback; callers invoke it directly, and it applies the same guard to
     * onRefreshImpl.
     */
    public void onRefresh() {
        try {
            onRefreshImpl();
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isVerbose() || mCatchError)) {
                onError(0, e);
                Report.reportException(TAG, e);
            } else {
                throw e;
            }
        }
    }

    /**
     * 代替重写onRefresh周期函数
     */
    public void onRefreshImpl() {
    }


    /**
     * Receives each swallowed exception, always with code 0 from this class; the default does
     * nothing.
     */
    public void onError(int errorCode, Throwable throwable) {
    }

    /** The page's type for tracking; "" for a page that names none. */
    public String getPageType() {
        return "";
    }
}
