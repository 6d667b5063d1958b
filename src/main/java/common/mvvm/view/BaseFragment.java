/*
 * A base Android Fragment in which each framework lifecycle callback and each click is a final
 * method that logs, calls an overridable hook and passes any Throwable through one
 * catch-or-rethrow policy. The default hooks also send page tracking through Report. onCreateImpl
 * sends a page-load event. onResumeImpl stamps mStartTime, and onPauseImpl turns that stamp into a
 * stay-time event. A subclass that overrides these hooks without calling super loses those events.
 * commitPageLoadTime reports three timestamps that only subclasses assign, so it must be called
 * after they are set.
 */
package common.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import common.core.base.Common;
import common.core.base.LogHelper;
import common.core.base.Report;

import java.util.HashMap;
import java.util.Map;

/**
 * Each framework lifecycle callback is final and forwards to a matching *Impl hook, so subclasses
 * override the hooks. A Throwable from a hook is swallowed only when DEBUG is false and either
 * Common.getInstance().shouldCatchError() or enableCatchError(true) holds. It then goes to onError with flag 0 and is logged
 * under TAG; otherwise it is rethrown unchanged.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Tag under which Report.reportError records a hook Throwable that the policy swallows.
     */
    private static final String TAG = "mvvm.fragment.base";
    /**
     * A constant true, so every guarded log line and the "onResume"/"onPause" events run. Setting
     * it false would drop those events and most logs, but onAttach logs without this check and
     * onClick never logs.
     */
    private static final boolean DEBUG_LIFE_CYCLE = true;
    /**
     * Read once when the class loads, so a later change in Common.getInstance().isDebug() is not seen by this class.
     */
    private static final boolean DEBUG = Common.getInstance().isDebug();

    /**
     * Per-instance opt-in to swallowing hook errors, set by enableCatchError; it is consulted only
     * when DEBUG is false.
     */
    private boolean mCatchError = false;

    /**
     * mStartTime is set in onResumeImpl and mEndTime in onPauseImpl; their difference is the
     * "stay" value, e.g. resumed at 1000 ms and paused at 4500 ms gives stay 3500.
     */
    protected long mStartTime;
    protected long mEndTime;

    /**
     * This class never assigns these three; subclasses must stamp them before commitPageLoadTime,
     * or an unset one stays 0 and skews the differences. Example: 1000, 1300, 1450 gives net_stay
     * 300, ui_stay 150, total_stay 450.
     */
    protected long mStartTimeOfNet;
    protected long mStartTimeOfGenerateUi;
    protected long mEndTimeOfGenerateUi;

    /**
     * Shared by onPauseImpl, which replaces it, and commitPageLoadTime, which adds to the current
     * map. After a pause the timing keys join that pause's entries, including "stay". Before any
     * pause the map holds only the timing keys.
     */
    protected Map<String, Object> mMapStayTime = new HashMap<String, Object>();

    /**
     * Runs before super.onAttach(context); if its error is rethrown, super.onAttach is never
     * reached.
     */
    public void onAttachImpl(Context context) {
    }

    /**
     * The wrapper returns this value unchanged, and returns null if this throws and the error is
     * swallowed.
     */
    public Animation onCreateAnimationImpl(int transit, boolean enter, int nextAnim) {
        return null;
    }

    /**
     * Overriding without calling super drops the page-load event sent by report().
     */
    public void onCreateImpl(Bundle savedInstanceState) {
        report();
    }


    /**
     * Builds a fresh map on each call. page_id is hashCode(), which tells apart instances of the
     * same class, and page_name is the fully qualified class name.
     */
    protected void report() {
        Map<String, Object> mapStayTime = new HashMap<String, Object>();
        mapStayTime.put("track_type", "pageload");
        mapStayTime.put("page_type", getPageType());
        mapStayTime.put("page_id", hashCode());
        mapStayTime.put("page_name", getClass().getName());
        Report.onEvent("0", mapStayTime);
    }


    /**
     * Sends the same "0" event as report(), as a separate entry point that subclasses can call
     * when they choose.
     */
    protected void reportManual() {
        Map<String, Object> mapStayTime = new HashMap<String, Object>();
        mapStayTime.put("track_type", "pageload");
        mapStayTime.put("page_type", getPageType());
        mapStayTime.put("page_id", hashCode());
        mapStayTime.put("page_name", getClass().getName());
        Report.onEvent("0", mapStayTime);
    }

    /**
     * The empty default makes onPauseImpl skip its stay event; report() still sends it as
     * page_type.
     */
    public String getPageType() {
        return "";
    }


    /**
     * Computes three differences from the subclass-set stamps and puts them into whatever map
     * mMapStayTime currently holds.
     */
    public void commitPageLoadTime() {
        mMapStayTime.put("net_stay", mStartTimeOfGenerateUi - mStartTimeOfNet);
        mMapStayTime.put("ui_stay", mEndTimeOfGenerateUi - mStartTimeOfGenerateUi);
        mMapStayTime.put("total_stay", mEndTimeOfGenerateUi - mStartTimeOfNet);
        Report.onEvent("2200000000000003", mMapStayTime);
    }

    /**
     * Package-private, so only classes in this package can override it; a non-null result here
     * means onCreateViewImpl is not called.
     */
    View internalCreateView(View parent, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Consulted only when internalCreateView returns null; its result becomes the fragment's view.
     */
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreatedImpl(Bundle savedInstanceState) {
    }

    public void onStartImpl() {
    }

    /**
     * The event goes out before mStartTime is stamped, so the stamp marks the end of resume
     * handling.
     */
    public void onResumeImpl() {
        if (DEBUG_LIFE_CYCLE) {
            Report.onEvent("onResume", getStatisticMap());
        }
        mStartTime = System.currentTimeMillis();
    }

    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
    }

    public void onHiddenChangedImpl(boolean hidden) {
    }

    /**
     * The stay event needs a non-empty page type; TextUtils.isEmpty also treats null as empty.
     */
    public void onPauseImpl() {
        if (DEBUG_LIFE_CYCLE) {
            Report.onEvent("onPause", getStatisticMap());
        }
        if (!TextUtils.isEmpty(getPageType())) {
            mEndTime = System.currentTimeMillis();
            // A new map replaces the old one instead of clearing it, so the map object given to an
            // earlier Report.onEvent call keeps its contents.
            mMapStayTime = new HashMap<String, Object>();
            mMapStayTime.put("track_type", "pageload");
            mMapStayTime.put("page_type", getPageType());
            mMapStayTime.put("page_id", hashCode());
            mMapStayTime.put("page_name", getClass().getName());
            // Uses the mStartTime from the last onResumeImpl; if a subclass skipped super there,
            // the stamp is 0 or stale.
            mMapStayTime.put("stay", mEndTime - mStartTime);
            Report.onEvent("2200000000000004", mMapStayTime);
        }
    }

    public void onStopImpl() {
    }

    public void onDestroyViewImpl() {
    }

    public void onDestroyImpl() {
    }

    public void onDetachImpl() {
    }

    /**
     * The wrapper ignores the returned boolean.
     */
    public boolean onClickImpl(View v) {
        return false;
    }

    /**
     * Can be toggled at any time; the new value is read the next time a hook throws.
     */
    public void enableCatchError(boolean enable) {
        mCatchError = enable;
    }

    /**
     * Called before Report.reportError, always with flag 0 from this class; a Throwable thrown
     * from here is not caught and escapes the wrapper.
     */
    public void onError(Throwable e, int flag) {
    }

    /**
     * Unlike the other wrappers, the log line is not guarded by DEBUG_LIFE_CYCLE, and the hook
     * runs before super rather than after.
     */
    @Override
    public final void onAttach(Context context) {
        LogHelper.log("%s:%s", getClass().getSimpleName(), "onAttach");
        try {
            onAttachImpl(context);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
        super.onAttach(context);
    }

    /**
     * Final and hook-less: subclasses cannot intercept the Activity overload, and only the Context
     * overload reaches onAttachImpl.
     */
    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * anim stays null when the hook throws and the error is swallowed.
     */
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onCreateAnimation");
        }
        Animation anim = null;
        try {
            anim = onCreateAnimationImpl(transit, enter, nextAnim);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
        return anim;
    }

    /**
     * super.onCreate runs first, so the hook sees initialized framework state; the remaining
     * wrappers that call super also call it first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onCreate");
        }
        try {
            onCreateImpl(savedInstanceState);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * super.onCreateView is never called, and null is passed as parent to internalCreateView. If a
     * hook error is swallowed, the result is null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onCreateView");
        }
        View view = null;
        try {
            view = internalCreateView(null, inflater, container, savedInstanceState);
            if (view == null) {
                view = onCreateViewImpl(inflater, container, savedInstanceState);
            }
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
        return view;
    }

    /**
     * Receives whatever view onCreateView returned and passes it to the hook unchanged.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onViewCreated");
        }
        try {
            onViewCreatedImpl(view, savedInstanceState);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onActivityCreated");
        }
        try {
            onActivityCreatedImpl(savedInstanceState);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onStart");
        }
        try {
            onStartImpl();
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onResume");
        }
        try {
            onResumeImpl();
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * The value is logged with the message, so the log shows which visibility change ran.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "setUserVisibleHint " + isVisibleToUser);
        }
        try {
            setUserVisibleHintImpl(isVisibleToUser);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onHiddenChanged " + hidden);
        }
        try {
            onHiddenChangedImpl(hidden);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * super.onPause runs before onPauseImpl computes the stay time.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onPause");
        }
        try {
            onPauseImpl();
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onStop");
        }
        try {
            onStopImpl();
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onDestroyView");
        }
        try {
            onDestroyViewImpl();
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onDestroy");
        }
        try {
            onDestroyImpl();
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * The last lifecycle wrapper; a swallowed error here is reported under the same TAG as the
     * others.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        if (DEBUG_LIFE_CYCLE) {
            LogHelper.log("%s:%s", getClass().getSimpleName(), "onDetach");
        }
        try {
            onDetachImpl();
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }


    /**
     * Because the class implements View.OnClickListener, subclasses can register this fragment on
     * views and handle taps in onClickImpl under the same error policy.
     */
    @Override
    public final void onClick(View v) {
        try {
            onClickImpl(v);
        } catch (Throwable e) {
            if (!DEBUG) {
                if (Common.getInstance().shouldCatchError() || mCatchError) {
                    onError(e, 0);
                    Report.reportError(TAG, e);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns the simple class name, while report() and onPauseImpl use the fully qualified name
     * as page_name.
     */
    protected String getStatisticPageName() {
        return getClass().getSimpleName();
    }

    /**
     * A new single-entry map on each call, used as the payload of the "onResume" and "onPause"
     * events.
     */
    private Map<String, Object> getStatisticMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("umeng_page_name", getStatisticPageName());
        return map;
    }
}
