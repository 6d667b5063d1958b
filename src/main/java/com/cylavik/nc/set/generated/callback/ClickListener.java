/*
 * Adapts a View.OnClickListener to a numbered callback. Each click is first reported to
 * OnClickListenerAspect for tracking, then passed to the ClickCallback together with the viewId
 * given at construction. That lets one callback object serve several views and tell them apart.
 */
package com.cylavik.nc.set.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer. It describes the onClick execution join point and is
     * shared by every instance.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final ClickCallback callback;

    final int viewId;

    static {
        initStaticPart();
    }

    // join point describing onClick execution, used for click tracking
    private static void initStaticPart() {
        // The AspectJ runtime Factory builds a static join point for a method-execution of onClick
        // that takes a single View argument.
        Factory factory = new Factory("OnClickListener.java", ClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.cylavik.nc.set.generated.callback.OnClickListener", "android.view.View",
                "callbackArg_0", "", "void"), 11);

    }

    public ClickListener(ClickCallback callback, int viewId) {
        super();
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Makes a join point for this particular call from the shared static part, the listener
        // and the clicked view.
        JoinPoint tjp = Factory.makeJP(staticPart, this, this, callbackArg_0);

        // Tracking runs before the callback, so every click is reported even if the callback then
        // throws.
        OnClickListenerAspect.getAspect().trackClick(tjp);
        callback.onCallback(viewId, callbackArg_0);
    }

    public interface ClickCallback {
        void onCallback(int viewId, View view);
    }
}
