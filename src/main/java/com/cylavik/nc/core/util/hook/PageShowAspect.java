/*
 * Around advice for methods whose first argument is a fragment. It runs the original method, then
 * reports that fragment's load time if interactivity had not been reported on entry. aspectOf
 * hands out the single instance created when the class loads.
 */
package com.cylavik.nc.core.util.hook;

import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.view.BaseFragment;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

import tech.cylavik.component.log.GLog;

@SuppressWarnings("ALL")
public class PageShowAspect {

    /**
     * If creating the instance failed during class loading, the stored cause is thrown wrapped in
     * NoAspectBoundException.
     */
    public static PageShowAspect aspectOf() {
        PageShowAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.cylavik.nc.core.util.hook.PageShowAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    private static Throwable ajc$initFailureCause;
    public static PageShowAspect ajc$perSingletonInstance = null;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new PageShowAspect();
    }

    public void aroundPageShow(final ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] params = joinPoint.getArgs();
        BaseFragment f = null;
        // The flag is read before proceed, so the decision reflects the state on entry. With no
        // arguments, or a first argument that is not a BaseFragment, nothing is tracked.
        boolean needCommitTack = false;
        if (!Utils.isArrayEmpty(params)) {
            Object param = params[0];
            if (param instanceof BaseFragment) {
                f = (BaseFragment) param;
                // 页面可交互尚未上报时才需要上报加载时长
                if (!f.isPageInteractiveReported) {
                    needCommitTack = true;
                }
            }
        }
        // The original method runs with the same arguments; if it throws, no tracking happens.
        joinPoint.proceed(params);
        GLog.d("PageShowAspect", "PageShowAspect is need commit tack：" + needCommitTack);
        if (! needCommitTack){
            return;
        }
        // Load time is the current time minus mStartTime in milliseconds; a start of 1000 and a
        // now of 1800 gives 800.
        long startTs = f.mStartTime;
        PageShowTrackUtil.trackPageLoadTime(f, System.currentTimeMillis() - startTs);
    }
}
