/*
 * Click listener that reports each click to OnClickListenerAspect and then forwards it, together
 * with a fixed position, to a ClickCallback.
 */
package com.cylavik.nc.checkout.listener;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * auto generated file by databinding
 */
public final class CallbackClickListener implements View.OnClickListener{
    /**
     * Both are set once in the constructor. The same position is passed on every click, which lets
     * one callback tell several listeners apart.
     */
    final ClickCallback callback;
    final int position;

    /**
     * Created once in the static initializer and reused to build a join point for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", com.cylavik.nc.checkout.listener.CallbackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.cylavik.nc.checkout.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    static {
        initJoinPoints();
    }

    public CallbackClickListener(ClickCallback callback, int position){
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View args) {


        /**
         * 埋点统一切面类中处理
         * */
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, args);
        // Tracking runs before the callback, so the click is recorded even if the callback throws.
        OnClickListenerAspect.getAspect().trackClick(joinPoint);
        // A null callback throws NullPointerException here, after the click has already been
        // tracked.
        callback.onItemClick(position, args);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
