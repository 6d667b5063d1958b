/*
 * Wraps a listener that takes a position and a view so it can serve as a standard click handler,
 * reporting each click to an AspectJ aspect before forwarding it. A static initializer builds one
 * shared join-point descriptor for onClick. Every click creates a join point from that descriptor,
 * passes it to the aspect's beforeClick, and then calls the listener with the stored position and
 * the clicked view.
 */
package com.cylavik.nc.core.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickPoint;

    // 为 onClick 构建 AspectJ 连接点
    private static void initJoinPoint() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        clickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.core.generated.callback.OnClickListener",
                        "android.view.View", "callbackArg_0", "", "void"), 11);

    }

    @Override
    public void onClick(View view){
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        // The aspect runs first, so anything it records about the click happens before the
        // listener reacts.
        listener.onItemClick(position, view);
    }

    static {
        initJoinPoint();
    }

    final Listener listener;
    final int position;

    public interface Listener {
        void onItemClick(int position, View view);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

}
