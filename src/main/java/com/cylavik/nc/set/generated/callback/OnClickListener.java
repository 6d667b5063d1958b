/*
 * Adapts View clicks to a Listener callback tagged with an integer ID, so one listener can serve
 * several views. Before each forward, it builds an AspectJ join point from a static part that is
 * prepared once when the class loads, and it hands that join point to OnClickListenerAspect's
 * beforeClick.
 */
package com.cylavik.nc.set.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int callbackId;
    private static JoinPoint.StaticPart onClickStaticPart;

    static { initStaticPart(); }

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override public void onClick(View arg) {
        // Records the execution of this onClick with the clicked view as argument. The static part
        // must already be set, which the static initializer ensures.
        JoinPoint tjp = Factory.makeJP(onClickStaticPart, this, this, arg);
        OnClickListenerAspect.getAspect().beforeClick(tjp);
        // The aspect runs first. The listener receives the ID given at construction, which lets it
        // tell its callbacks apart.
        listener._internalCallbackOnClick(callbackId, arg);
    }

    public interface Listener {
        void _internalCallbackOnClick(int src, View view);
    }

    // Describes the onClick join point handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.set.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
}
