/*
 * Click listener that carries a fixed position and forwards each click to a Listener callback
 * after first reporting it to OnClickListenerAspect through an AspectJ join point. The join
 * point's static part is built once in the static initializer, so it exists before any instance
 * can receive a click.
 */
package com.cylavik.nc.citylist.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;

    }

    public interface Listener {
        void onViewClick(int position, View view);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        // The aspect runs before the callback, so it sees every click the listener handles.
        listener.onViewClick(position, view);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.citylist.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    static {
        initJoinPoints();
    }
}
