/*
 * Turns a View click into a Listener.onViewClick call that carries the fixed position given at
 * construction, so one Listener can tell several views apart by that int. The AspectJ static part
 * is built once per class in the static initializer. Each click creates a join point from it and
 * passes the join point to OnClickListenerAspect.beforeClick before forwarding to the listener.
 */
package com.cylavik.nc.splash.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;
    final Listener listener;

    final int position;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.splash.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public interface Listener {
        void onViewClick(int i, View view);
    }

    public OnClickListener(Listener listener, int i) {
        this.listener = listener;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        OnClickListenerAspect.getAspect().beforeClick(Factory.makeJP(staticPart, this, this, view));
        this.listener.onViewClick(this.position, view);
    }
}
