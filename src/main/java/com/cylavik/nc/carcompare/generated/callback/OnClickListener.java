/*
 * Click listener that reports each click to OnClickListenerAspect before forwarding it, with a
 * fixed index, to a Listener. The static initializer builds one AspectJ static join point
 * describing onClick once per class load. onClick then combines that join point with the current
 * instance and the clicked view into a JoinPoint for beforeClick.
 */
package com.cylavik.nc.carcompare.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int index;
    private static JoinPoint.StaticPart staticPart = null;

    private static void initJoinPoints() {
      Factory factory = new Factory("OnClickListener.java", OnClickListener.class);

      staticPart =

        factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.cylavik.nc.carcompare.generated.callback.OnClickListener",
                        "android.view.View",
                        "callbackArg_0",
                        "",
                        "void"),
                11);

    }

    static {
      initJoinPoints();
    }

    /**
     * The index is passed back unchanged, so one Listener can tell several OnClickListener
     * instances apart.
     */
    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, callbackArg_0);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        listener.onClickCallback(index, callbackArg_0);
    }

    public interface Listener {

        void onClickCallback(int index, android.view.View view);
    }
}
