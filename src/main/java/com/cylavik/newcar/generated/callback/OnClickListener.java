/*
 * Turns a View click into a call to Listener.onItemClick, passing along the view id fixed at
 * construction. Before forwarding, onClick builds an AspectJ join point for its own execution and
 * hands it to OnClickListenerAspect.beforeClick, so that hook always runs before the listener.
 */
package com.cylavik.newcar.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, filled once by ajc$preClinit when the class
     * initializes and reused by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.newcar.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
    final Listener listener;
    final int viewId;

    public interface Listener {
        void onItemClick(int viewId, View v);
    }

    /**
     * One instance serves one view id, so several views can share a Listener and be told apart by
     * the id.
     */
    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }
    @Override
    public void onClick(View view) {
        // The join point records this object and the clicked view as the call's arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        listener.onItemClick(viewId, view);
    }
}
