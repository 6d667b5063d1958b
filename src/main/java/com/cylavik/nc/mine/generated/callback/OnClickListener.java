/*
 * Adapts a two-argument item callback to Android's View.OnClickListener. Each click first builds
 * an AspectJ join point and passes it to OnClickListenerAspect's beforeClick, then calls the
 * Listener with the clicked view and the position fixed at construction. The static part of the
 * join point is built once in the static initializer, before any instance can handle a click.
 */
package com.cylavik.nc.mine.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;

    final Listener listener;
    final int position;
    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View arg0) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, arg0);
        // Runs before the listener, so the aspect still sees the click if onItemClick throws.
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        listener.onItemClick(position, arg0);
    }

    private static void initStaticPart() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.cylavik.nc.mine.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public interface Listener {
        void onItemClick(int position, View view);
    }
    static {
        initStaticPart();
    }
}
