/*
 * Wraps a Listener as a View.OnClickListener and tags each click with a fixed position, so one
 * Listener can tell its views apart. Every click is first reported to OnClickListenerAspect as an
 * AspectJ join point. It is then forwarded to the Listener with that position and the view.
 */
package com.cylavik.nc.home.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int position;

    /**
     * Built once in the static initializer and shared by every instance; it describes onClick's
     * execution for the aspect.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory =
                new Factory("OnClickListener.java", OnClickListener.class);
        joinPointStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.cylavik.nc.home.generated.callback.OnClickListener",
                        "android.view.View", "callbackArg_0", "",
                        "void"), 11);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The join point names this object as both this and target, with the clicked view as its
        // single argument.
        JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, v);
        // The aspect runs before the listener, so it still sees the click even if the listener throws.
        OnClickListenerAspect.getAspect().beforeClick(point);
        listener._internalCallbackOnClick(position, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position, View callbackArg_0);
    }
}
