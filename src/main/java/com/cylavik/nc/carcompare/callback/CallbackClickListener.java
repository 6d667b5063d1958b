/*
 * Adapts a per-position item callback to a View click listener. Each click is first reported to
 * the click-tracking aspect as a join point built from the shared static part, this listener and
 * the view, and then forwarded to the callback with the stored position. The static part is built
 * once when the class loads, so it is set before any onClick runs.
 */
package com.cylavik.nc.carcompare.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class CallbackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ClickCallback callback;
    final int position;

    public CallbackClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs before the callback, so a click is reported even if the callback then
        // throws.
        OnClickListenerAspect.getAspect().trackClick(Factory.makeJP(onClickStaticPart, this, this, view));
        this.callback.onItemClick(this.position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    static {
        initJoinPoints();
    }

    // 织入的点击埋点连接点
    private static void initJoinPoints() {
        Factory builder = new Factory("OnClickListener.java", CallbackClickListener.class);
        onClickStaticPart = builder.makeSJP("method-execution", builder.makeMethodSig("1", "onClick", "com.cylavik.nc.carcompare.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
}
