/*
 * Wraps a ClickHandler as a View.OnClickListener that reports each click to MtiTracker and then
 * forwards it with a fixed position. The static initializer builds one AspectJ method-execution
 * signature. Every click builds a join point from that signature, this listener and the clicked
 * view.
 */
package com.cylavik.newcar.callback;

import android.view.View;

import com.cylavik.nc.mti.track.MtiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class CallbackClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart joinPointSignature = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", CallbackClickListener.class);
        joinPointSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.newcar.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    final ClickHandler handler;
    final int position;

    public CallbackClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // Aspect
        JoinPoint joinPoint = Factory.makeJP(joinPointSignature, this, this, view);
        // Tracking runs before the callback, so the click is already recorded if onCallback
        // throws.
        MtiTracker.getInstance().trackClick(joinPoint);

        // Callback
        handler.onCallback(position, view);
    }

    public interface ClickHandler {
        void onCallback(int position, View view);
    }
}
