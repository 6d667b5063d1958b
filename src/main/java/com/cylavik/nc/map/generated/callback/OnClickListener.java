/*
 * Routes a view click to a Listener along with a fixed action number, after first passing an
 * AspectJ join point for the click to OnClickListenerAspect. The class initializer builds the
 * static part describing onClick once, and every instance shares it. Each click then builds a
 * fresh join point from that static part, this instance and the clicked view.
 */
package com.cylavik.nc.map.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    // Builds the AspectJ static join point part for onClick
    private static  void initStaticParts() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.map.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    final Listener listener;
    final int action;

    public interface Listener {
        void onViewClicked(int viewId, View view);
    }

    public OnClickListener(Listener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View p0) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, p0);

        OnClickListenerAspect.getAspect().beforeClick(joinPoint);

        // Because the action number is fixed at construction, one Listener can serve several
        // views.
        listener.onViewClicked(action, p0);
    }
}
