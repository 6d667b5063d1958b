/*
 * Sends each view click through OnClickListenerAspect.beforeClick, then passes it to the Listener
 * with the position fixed at construction. The join-point description is built once when the class
 * loads. Each click wraps that description with this instance and the clicked view.
 */
package com.cylavik.nc.pop.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击事件先交给 OnClickListenerAspect 处理，再转发给 Listener
 **/
public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener listener;
    final int position;

    public interface Listener {
        void onViewClick(int position, android.view.View v);
    }

    public OnClickListener(Listener solidOnClickListener, int position) {
        this.listener = solidOnClickListener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        listener.onViewClick(position, view);
    }

    static {
        // This static block runs before the declaration of joinPointStaticPart below. That field
        // has no initializer, so the value set by initPointcut is kept.
        initPointcut();
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initPointcut() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.pop.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

}
