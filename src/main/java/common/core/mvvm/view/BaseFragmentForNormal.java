/*
 * Wraps each fragment lifecycle callback it overrides (except the deprecated onAttach(Activity)),
 * plus the click callback and animator creation. Each wrapper logs the callback name and forwards
 * to an overridable hook. A Throwable from a hook is handled in one of two ways, depending on the
 * build's debug flag and Common's catch setting. It is either swallowed, by passing it to
 * handleError with code 0 and sending it to Report.reportException under "mvvm.fragment.base", or
 * rethrown. Resume and pause also send tracking events. A "pageload" event is sent on resume,
 * gated by the page type and by the tab name on the top BaseActivityFromNormal, and again whenever
 * the fragment is unhidden.
 */
package common.core.mvvm.view;

import android.animation.Animator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.core.base.Common;
import common.core.base.LogHelper;
import common.core.base.Report;
import common.core.mvvm.view.activity.BaseActivityFromNormal;

import java.util.HashMap;
import java.util.Map;

/**
 * The Android callbacks are final, so subclasses change behaviour only through the handle and
 * create hooks. Every subclass must supply getMtiType, loadData and getPageType.
 */
public abstract class BaseFragmentForNormal extends Fragment implements View.OnClickListener {
    /**
     * When true, errors are swallowed and reported even if Common does not ask to catch them, but
     * never in a debuggable build.
     */
    private boolean skipErrorReport = false;
    /**
     * All five timestamps are set to the current time at the start of onCreateView, before
     * createView runs, so they hold the moment view creation began.
     */
    protected long firstTimestamp;
    protected long secondTimestamp;
    protected long thirdTimestamp;
    protected long fourthTimestamp;
    protected long fifthTimestamp;
    protected Map<String, Object> extraParams = new HashMap<>();
    protected boolean autoReport = true;

    /**
     * The hook runs before super.onAttach. When the error is swallowed, super.onAttach still runs
     * afterwards; a rethrown error skips it.
     */
    @Override
    public final void onAttach(Context context) {
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onAttach");
        try {
            handleAttach(context);
        } catch (Throwable throwable) {
            // Errors are swallowed only in non-debuggable builds, and only when Common asks to
            // catch exceptions or skipErrorReport is set. For example, a release build with
            // shouldCatchException() false and skipErrorReport false rethrows.
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
        super.onAttach(context);
    }

    /**
     * This overload is final and only delegates to super, so subclasses cannot hook it; attach
     * logic goes through handleAttach, which the Context overload calls.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Unlike the other callbacks this one is not final. A swallowed error returns null, so no
     * custom animator is used for that transition.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onCreateAnimation");
        try {
            return createAnimator(transit, enter, nextAnim);
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
                return null;
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Here and in the later callbacks super runs first, so each hook sees the platform state
        // already updated; only onAttach calls its hook before super.
        super.onCreate(savedInstanceState);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onCreate");
        try {
            handleCreate(savedInstanceState);
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onCreateView");
        try {
            firstTimestamp = System.currentTimeMillis();
            secondTimestamp = System.currentTimeMillis();
            thirdTimestamp = System.currentTimeMillis();
            fourthTimestamp = System.currentTimeMillis();
            fifthTimestamp = System.currentTimeMillis();
            // The first argument is always null from here. A null result falls through to
            // createDefaultView, whose base version also returns null, so a fragment overriding
            // neither has no view.
            View view = createView(null, inflater, container, savedInstanceState);
            if (view == null) {
                return createDefaultView(inflater, container, savedInstanceState);
            } else {
                return view;
            }
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
                // Returning null on a swallowed error leaves the fragment without a view, so the
                // platform does not call onViewCreated for it.
                return null;
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onViewCreated");
        try {
            handleViewCreated(view, savedInstanceState);
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onActivityCreated");
        try {
            handleActivityCreated(savedInstanceState);
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onStart");
        try {
            handleStart();
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onResume");
        try {
            // Resume goes through no handle hook: reportResume is called directly, so overriding
            // it replaces both the resume event and the pageload check.
            reportResume();
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "setUserVisibleHint " + isVisibleToUser);
        try {
            handleUserVisible(isVisibleToUser);
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onHiddenChanged " + isHidden);
        try {
            handleHiddenChange(isHidden);
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onPause");
        try {
            reportPause();
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onStop");
        try {
            handleStop();
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onDestroyView");
        try {
            handleDestroyView();
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onDestroy");
        try {
            handleDestroy();
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        LogHelper.log("%s:%s", this.getClass().getSimpleName(), "onDetach");
        try {
            handleDetach();
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }


    /**
     * Sent as p_mti in every pageload event.
     */
    protected abstract String getMtiType();

    public abstract void loadData();

    /**
     * A null or empty page type suppresses pageload events entirely.
     */
    public abstract String getPageType();

    /**
     * Empty by default, in which case the pagekey entry is left out of pageload events.
     */
    public String getPageKey() {
        return "";
    }

    /**
     * Report params are merged last, so they overwrite any base key with the same name; for
     * example, a report map holding page_type "detail" replaces the value from getPageType.
     * page_id is this instance's hashCode() and page_name its fully qualified class name.
     */
    protected void reportPageLoad() {
        if (TextUtils.isEmpty(getPageType())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("track_type", "pageload");
        params.put("page_type", getPageType());
        params.put("page_id", hashCode());
        params.put("page_name", getClass().getName());
        params.put("p_mti", getMtiType());
        String pageKey = getPageKey();
        if (!TextUtils.isEmpty(pageKey)) {
            params.put("pagekey", pageKey);
        }
        Map<String, String> reportParams = getReportParams();
        if (reportParams != null) {
            mergeParams(params, reportParams);
        }
        Report.track("0", params);
    }

    /**
     * Null by default, which makes reportPageLoad skip the merge.
     */
    public Map<String, String> getReportParams() {
        return null;
    }

    /**
     * Copies every entry of target into source, overwriting equal keys, so source is the map that
     * changes. Nothing happens if either map is null.
     */
    public void mergeParams(Map<String, Object> source, Map<String, String> target) {
        if (source == null || target == null) {
            return;
        }
        for (Map.Entry<String, String> entry : target.entrySet()) {
            source.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Always tracks onResume with the page name. It then sends a pageload only if the top of the
     * shared activity stack has no tab recorded or names this fragment's simple class name; it
     * reads the stack top rather than getActivity(). For example, mTabShowFragment "HomeFragment"
     * lets HomeFragment report and silences any other class. With no tracked activity it stops
     * after the onResume event.
     */
    public void reportResume() {
        Report.track("onResume", buildPageParams());

        BaseActivityFromNormal activity = BaseActivityFromNormal.getTopActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(activity.mTabShowFragment)) {
            reportPageLoad();
        } else if (activity.mTabShowFragment.equals(getClass().getSimpleName())) {
            reportPageLoad();
        }
    }

    /**
     * Builds a fresh map on each call holding only umeng_page_name; it is shared by the onResume
     * and onPause events.
     */
    private Map<String, Object> buildPageParams() {
        Map<String, Object> pageParams = new HashMap<>();
        pageParams.put("umeng_page_name", getPageName());
        return pageParams;
    }

    /**
     * Sends a pageload each time the fragment is shown after being hidden. An override that does
     * not call super loses this.
     */
    public void handleHiddenChange(boolean isHidden) {
        if (!isHidden) {
            reportPageLoad();
        }
    }

    public void handleStart() {}

    public void handleStop() {}

    /**
     * This simple class name is the page name sent with onResume and onPause, while pageload's
     * page_name uses the fully qualified name.
     */
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    public void reportPause() {
        Report.track("onPause", buildPageParams());
    }

    public void handleDestroyView() {}

    public void handleActivityCreated(Bundle savedInstanceState) {}

    public void handleUserVisible(boolean isFragmentVisible) {}

    public void handleDestroy() {}

    /**
     * Receives every error this class swallows, always with code 0, before it is reported.
     */
    public void handleError(Throwable throwable, int code) {}

    public Animator createAnimator(int transit, boolean enter, int nextAnim) {
        return null;
    }

    /**
     * Package-private, so only classes in this package can override it. onCreateView always passes
     * null as injectionView.
     */
    View createView(View injectionView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void handleDetach() {}

    public void handleAttach(Context context) {}

    public void handleCreate(Bundle savedInstanceState) {}

    public View createDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void handleViewCreated(View view, Bundle savedInstanceState) {}

    /**
     * Called from onClick for any view that uses this fragment as its click listener; errors
     * follow the same catch-or-rethrow rule as the lifecycle callbacks.
     */
    public boolean handleClick(View view) {
        return false;
    }

    @Override
    public final void onClick(View view) {
        try {
            handleClick(view);
        } catch (Throwable throwable) {
            if (!debuggable && (Common.getInstance().shouldCatchException() || skipErrorReport)) {
                handleError(throwable, 0);
                Report.reportException("mvvm.fragment.base", throwable);
            } else {
                throw throwable;
            }
        }
    }

    // In debug builds lifecycle exceptions are rethrown instead of being reported
    private static final boolean debuggable;
    static {
        // Read once when the class loads, so Common.getInstance() must answer isDebug() before any
        // subclass is first used, and later changes to the flag are not seen.
        debuggable = Common.getInstance().isDebug();
    }
}
