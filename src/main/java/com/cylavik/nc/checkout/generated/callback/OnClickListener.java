/*
 * Adapts an item click that carries a position to a plain View.OnClickListener: onClick hands the
 * clicked view and the stored position to Listener.onItemClick. Before it forwards, it wraps the
 * call in an AspectJ join point built from the static part ajc$tjp_0 and passes that to
 * OnClickListenerAspect.beforeClick.
 */
package com.cylavik.nc.checkout.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, callbackArg_0);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        listener.onItemClick(position, callbackArg_0);
    }

    public interface Listener {
        void onItemClick(int position, android.view.View view);
    }

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before any onClick builds a join point
        // from it.
        ajc$preClinit();
    }

    // Builds the static join point for onClick
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OnClickListener.java", OnClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.checkout.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
}
