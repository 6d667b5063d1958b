/*
 * Reads the arguments of an intercepted navigation call for an ARouter Postcard and forwards its
 * tracking value to MtiTracker. aroundNavigate asks findPostcard for a Postcard, which it only
 * returns from argument index 1 of a four-argument join point, and never for the
 * /service/currentPreMti service route. handleTkMti then reads the nested "params" Bundle and
 * prefers tk_p_mti over url. The single instance is built in the static initializer, and
 * getInstance reports any failure from that step.
 */
package com.cylavik.newcar.aspect;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.cylavik.nc.mti.tracker.MtiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class PostcardAspect {
    /**
     * Keeps the failure from static initialization so getInstance can attach it as the cause when
     * no instance exists.
     */
    private static Throwable    initError;
    public static PostcardAspect instance = null;

    static {
        try {
            initInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * Throws NoAspectBoundException with initError as its cause when the static initializer did
     * not create the instance, instead of returning null.
     */
    public static PostcardAspect getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.cylavik.newcar.aspect.PostcardAspect", initError);
        } else {
            return instance;
        }
    }

    private static void initInstance() {
        instance = new PostcardAspect();
    }

    public void aroundNavigate(JoinPoint joinPoint) {
        //处理tk_mti值
        Postcard postcard = findPostcard(joinPoint);
        if (postcard != null) {
            handleTkMti(postcard);
        }
    }

    private void handleTkMti(Postcard postcard) {
        Bundle bundle = postcard.getExtras();
        if (bundle != null) {
            // Missing extras or a missing "params" bundle end the method without touching the
            // tracker.
            Bundle paramsBundle = bundle.getBundle("params");
            if (paramsBundle != null) {
                String url = paramsBundle.getString("url", "");
                String tkMtiValue = paramsBundle.getString("tk_p_mti", "");
                // A non-empty tk_p_mti wins: with tk_p_mti "a" and url "b" only updateMti("a")
                // runs. url is used only when tk_p_mti is absent or empty, and nothing happens
                // when both are empty.
                if (!TextUtils.isEmpty(tkMtiValue)) {
                    MtiTracker.getInstance().updateMti(tkMtiValue);
                } else if (!TextUtils.isEmpty(url)) {
                    MtiTracker.getInstance().updateMtiByUrl(url);
                }
            }
        }

    }

    private Postcard findPostcard(JoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        // Only a join point with exactly four arguments whose second is a Postcard qualifies. Any
        // other shape yields null, and the navigation goes ahead with no tracking update.
        if (args != null && args.length == 4) {
            if (args[1] instanceof Postcard) {
                Postcard postcard = (Postcard) args[1];
                boolean isService = "service".equals(postcard.getGroup());
                boolean isServiceMti = "/service/currentPreMti".equals(postcard.getPath());
                // A postcard whose group is "service" and whose path is "/service/currentPreMti" is
                // skipped.
                if (isService && isServiceMti) {
                    return null;
                }
                return postcard;
            }
        }
        return null;
    }
}
