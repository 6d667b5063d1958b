/*
 * Click wrapper used by the generated bindings, where each instance holds a listener and a fixed
 * number. On every click it first hands an AspectJ join point describing its own onClick to the
 * click aspect, then calls listener.onViewClicked with that number and the view. The join point's
 * static part is built once, when the class loads.
 */
package com.cylavik.nc.login.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int clickType;
    private static JoinPoint.StaticPart joinPointStaticPart$nc_login_assignItemIdData = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        joinPointStaticPart$nc_login_assignItemIdData = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.cylavik.nc.login.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public OnClickListener(Listener listener, int clickType) {
        this.listener = listener;
        this.clickType = clickType;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        JoinPoint joinPoint$nc_login_assignItemIdData = Factory.makeJP(joinPointStaticPart$nc_login_assignItemIdData, this, this, callbackArg_0);
        // The aspect runs before the listener, so it sees every click, including ones the listener
        // ignores.
        OnClickListenerAspect.getAspect().beforeClick(joinPoint$nc_login_assignItemIdData);
        listener.onViewClicked(clickType, callbackArg_0);
    }


    public interface Listener {
        void onViewClicked(int clickType, View view);
    }
}
