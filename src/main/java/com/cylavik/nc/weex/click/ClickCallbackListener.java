/*
 * Forwards a view click to a ClickCallback together with the fixed position the listener was built
 * with. Before forwarding, each click builds an AspectJ join point from the one static part set up
 * when the class loads. That join point goes to OnClickListenerAspect for click tracking, so
 * tracking always runs before the callback.
 */
package com.cylavik.nc.weex.click;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickCallbackListener implements android.view.View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; onClick depends on it
     * being set first.
     */
    private static JoinPoint.StaticPart staticPart;
    final ClickCallback callback;
    final int position;

    static {
        initJoinPoints();
    }

    public ClickCallbackListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory("OnClickListener.java", ClickCallbackListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.weex.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"),
                11);
    }

    @Override
    public void onClick(final View view) {
        // This and target are both this listener, and the clicked view is the only argument.
        final JoinPoint joinPoint = Factory.makeJP(staticPart, this, this,  view);
        OnClickListenerAspect.getAspect().trackClick(joinPoint);
        callback.onItemClick(this.position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
