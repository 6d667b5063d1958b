/*
 * Click listener that reports each click to OnClickListenerAspect before forwarding it, with a
 * fixed position, to a ClickCallback. The static join point it reports with is built once, when
 * the class loads.
 */
package com.cylavik.nc.detail.listener;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class TrackedClickListener implements android.view.View.OnClickListener  {
    /**
     * Shared by all instances, and set by the static block before any instance can exist.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoints();
    }

    // Fields
    final ClickCallback callback;
    /**
     * Passed back as sourceId, so one callback can serve several views.
     */
    final int position;

    // Listener Constructor
    public TrackedClickListener(ClickCallback aCallback, int aPosition) {
        callback = aCallback;
        position = aPosition;
    }

    @Override
    public void onClick(android.view.View view) {
        JoinPoint pointCut = Factory.makeJP(joinPoint, this, this, view);
        // Tracking runs before dispatch, so the click is recorded even if the callback throws.
        OnClickListenerAspect.getAspect().trackClick(pointCut);
        callback.dispatch(position, view);
    }
    // joinPoint init
    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", TrackedClickListener.class);
        // Static part describing the execution of a public void onClick(View) method; it is reused
        // for every click.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.detail.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }


    // Callback Interface
    public interface ClickCallback {
        void dispatch(int sourceId, android.view.View callbackArg_0);
    }

}
