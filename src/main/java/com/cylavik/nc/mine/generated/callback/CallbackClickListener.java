/*
 * Routes a view click to a position-bound callback after first reporting it through
 * OnClickListenerAspect. A static initializer builds one shared AspectJ static part describing
 * onClick. Each click wraps that part, this listener and the clicked view into a join point for
 * the tracker. Only then does it hand the stored position and the view to the callback.
 */
package com.cylavik.nc.mine.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 把View的Click事件转给回调,并做点击埋点
 */
public final class CallbackClickListener implements View.OnClickListener {
    /**
     * Built once in the static block and shared by every instance, so clicks do not rebuild the
     * signature.
     */
    private static JoinPoint.StaticPart
            onClickStaticPart = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("OnClickListener.java", CallbackClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.mine.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    /**
     * Fixed at construction, so recycled views need a new listener to report a different position.
     */
    final int position;
    final CallbackClickListener.Callback callback;

    public CallbackClickListener(CallbackClickListener.Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This listener is passed as both the current object and the target, and the clicked view
        // as the single argument.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        OnClickListenerAspect.getAspect().trackClick(joinPoint);
        // Runs after tracking, so the click is reported even if the callback then fails.
        this.callback._internalCallbackOnItemClicked(this.position, view);
    }

    public interface Callback {
        void _internalCallbackOnItemClicked(int position, View view);
    }
}
