/*
 * Adapts a ClickHandler plus a fixed position into a View.OnClickListener. Each click first builds
 * an AspectJ join point from a static part prepared once at class load and hands it to
 * OnClickListenerAspect for tracking. Only then does it forward the stored position and the
 * clicked view to the handler.
 */
package com.cylavik.nc.splash.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickHandler listener;
    final int position; //the position the callback will handle

    // static join point describing onClick, handed to the click tracker
    private static JoinPoint.StaticPart clickStaticPart = null;

    private static void initJoinPoints() {
        // This runs from the static initializer, so clickStaticPart is set before any instance can
        // receive a click.
        Factory factory = new Factory("OnClickListener.java", ClickCallback.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.splash.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    static {
        initJoinPoints();
    }

    public interface ClickHandler {
        void handleClick(int position, android.view.View view);
    }

    public ClickCallback(ClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // Tracking runs before the handler, so the click is recorded even if handleClick throws.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        OnClickListenerAspect.getAspect().trackClick(joinPoint);
        this.listener.handleClick(this.position, view);
    }
}
