/*
 * Relays taps for a binding: each instance holds a Listener and a callback id. On every click it
 * first hands an AspectJ join point describing onClick to OnClickListenerAspect's beforeClick,
 * then forwards the id and the view to the listener. The join point's static part is built once at
 * class initialization and shared by every instance.
 */
package com.cylavik.nc.search.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final Listener listener;

    final int callbackId;

    static {
        ajc$preClinit();
    }

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        // A null listener given to the constructor makes this line throw NullPointerException on
        // the first click.
        listener.onViewClicked(callbackId, view);
    }

    public interface Listener {
        void onViewClicked(int callbackId, View view);
    }

    // Creates the static join point describing the execution of onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.search.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
}
