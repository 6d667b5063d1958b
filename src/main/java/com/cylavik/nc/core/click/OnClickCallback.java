/*
 * Adapts a position-aware listener to Android's View.OnClickListener. Each click builds an AspectJ
 * join point from a static part prepared once at class load, hands it to the click-tracking
 * aspect, then forwards the stored position and the clicked view to the listener.
 */
package com.cylavik.nc.core.click;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Generated callback class
 * which can pass {int} to its clickListener
 */
public final class OnClickCallback implements android.view.View.OnClickListener {

    final PositionClickListener listener;
    final int position;

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Runs at class load, so onClickStaticPart is set before any onClick builds a join point
        // from it.
        initStaticParts();
    }

    public interface PositionClickListener {
        void onPositionClick(int position, View view);
    }

    public OnClickCallback(PositionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);

        // Tracking runs before the listener, so the click is recorded even if the listener then
        // throws.
        OnClickListenerAspect.getAspect().trackClick(joinPoint);

        listener.onPositionClick(position, view);
    }

    /**
     * Initiate the static join point part with AspectJ.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("OnClickListener.java", OnClickCallback.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.core.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
}
