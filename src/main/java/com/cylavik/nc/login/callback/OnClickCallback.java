/*
 * Adapts a View click into a call on a Handler2 that carries a fixed position, so one handler can
 * serve several views. A static AspectJ join-point part is prepared once when the class loads.
 * Each click builds a join point from that part and hands it to the click-tracking aspect before
 * the handler is called.
 */
package com.cylavik.nc.login.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 登录页面的点击事件监听回调类
 */

public final class OnClickCallback implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;

    static {
        // Has to run before any onClick, because every click builds its join point from the static
        // part made here.
        initJoinPoints();
    }

    final Handler2 listener;
    final int position;

    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", OnClickCallback.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.login.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public OnClickCallback(Handler2 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The join point has this callback as both this and target, and the clicked view as its
        // single argument.
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        OnClickListenerAspect.getAspect().trackClick(point);
        // The stored position tells the handler which view this callback was created for.
        listener.onClicked(position, v);
    }

    public interface Handler2 {
        void onClicked(int position, View view);
    }
}
