/*
 * Click-tracking aspect. On each intercepted click it takes the first argument as the clicked view
 * and caches that view's mti in Mti. When the view carries a kmp key, it also sends "mti=" plus
 * the mti joined with the view's kmp value to KmpTrackHelper. Clicks whose target prints as a
 * data-binding generated OnClickListener are skipped. One instance is created in the static
 * initializer and handed out by getAspect.
 */
package com.cylavik.nc.mti.aspect;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.util.KmpUtil;
import com.cylavik.statistic.KmpTrackHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * Class description:点击切面
 */
public class OnClickListenerAspect {

    public void beforeClick(JoinPoint joinPoint) {
        trackClick(joinPoint);
    }

    public void afterClick(JoinPoint joinPoint) {
        trackClick(joinPoint);
    }

    /**
     * The mti is built twice from the same tags: once cached by applyViewMti, once for the kmp
     * value. For example, mti "a.1.c.home.m.3" and kmp value "v" send "mti=a.1.c.home.m.3|v". An
     * empty kmp key or empty mti sends nothing.
     */
    public void trackClick(JoinPoint joinPoint) {
        View view = getClickedView(joinPoint);
        if (isNotDataBindingCallback(joinPoint)) {
            Mti.getInstance().applyViewMti(view);

            String kmpKey = Mti.getInstance().getKmpKey(view);
            String kmpValue = Mti.getInstance().getKmpValue(view);
            String mti = Mti.getInstance().buildMtiFromView(view);
            String kmpPair = KmpUtil.joinKmpValues(mti, kmpValue);

            if (!(TextUtils.isEmpty(kmpKey) || TextUtils.isEmpty(kmpPair))) {
                KmpTrackHelper.getInstance().setKmp(kmpKey, "mti=" + kmpPair);
            }
        }
    }

    private View getClickedView(JoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        // The view is null when there are no arguments or the first is not a View; MtiFetcher then
        // treats every tag as empty.
        if (args == null || args.length == 0) {
            return null;
        }
        Object arg = args[0];
        if (arg instanceof View) {
            return (View) arg;
        }
        return null;
    }

    private boolean isNotDataBindingCallback(JoinPoint joinPoint) {
        Object target = joinPoint.getTarget();
        // A null target, as in a static context, counts as a data-binding callback, so that click
        // is not tracked.
        if (target == null) {
            return false;
        }
        // Matches on toString(), which for Object's default implementation begins with the fully
        // qualified class name.
        String targetClassName = target.toString();

        return !(!TextUtils.isEmpty(targetClassName) && targetClassName.startsWith("android.databinding.generated.callback.OnClickListener"));
    }

    public static OnClickListenerAspect instance;
    private static Throwable initError;

    static {
        // Catches any Throwable so that class initialization itself does not fail; the error is
        // kept for getAspect to report.
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * When creation failed, throws NoAspectBoundException with the saved initialization error as
     * its cause.
     */
    public static OnClickListenerAspect getAspect() {
        if (instance == null) {
            throw new NoAspectBoundException("com.cylavik.nc.mti.aspect.OnClickListenerAspect", initError);
        }
        return instance;
    }

    private static void createInstance() {
        instance = new OnClickListenerAspect();
    }
}
