package com.cylavik.nc.pop.callback;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reports each click to the click aspect, then passes it with the fixed callbackId to the listener,
 * which must be non-null.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    public interface Listener {
        public void onViewClick(int callbackId, android.view.View view);
    }

    final Listener mListener;
    final int mCallbackId;

    public ClickCallback(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }
    @Override

    public void onClick(android.view.View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        OnClickListenerAspect.getAspect().trackClick(joinPoint);
        // callbacks can only be called from valid expressions, so we assume listener and method are valid
        mListener.onViewClick(mCallbackId, view);
    }


    static {
        // Runs before the field below is declared, so that field must keep no initializer; one
        // would reset the join point to null.
        initJoinPoints();
    }

    // join point of onClick, handed to the click tracker
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", ClickCallback.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.pop.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
}
