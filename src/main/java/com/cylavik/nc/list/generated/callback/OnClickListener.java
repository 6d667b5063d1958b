/*
 * Click listener that forwards each click, along with the position fixed at construction, to a
 * Listener. Before forwarding, it builds an AspectJ join point describing this onClick and passes
 * it to OnClickListenerAspect.beforeClick. The static part of that join point is created once,
 * when the class loads.
 */
package com.cylavik.nc.list.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initJoinPoints();
    }

    final Listener listener;
    final int position;

    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        // The signature describes onClick(View) of this class, and it is what the aspect receives
        // for every click.
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.list.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The join point carries this listener as both this and target, and the clicked view as
        // its argument.
        JoinPoint makeJP = Factory.makeJP(clickPointcut, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(makeJP);
        this.listener.onItemClick(position, view);
    }

    public interface Listener {
        void onItemClick(int position, android.view.View v);
    }
}
