/*
 * Passes a view click to a Callback together with the fixed position set at construction. Before
 * the callback runs, it builds a JoinPoint from a static part prepared when the class loads and
 * hands it to OnClickListenerAspect's trackClick.
 */
package com.cylavik.nc.citylist.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final Callback callback;
    /**
     * Fixed at construction, so one Callback can serve many views and tell them apart by this
     * value.
     */
    final int position;

    public ClickListener(Callback _callback, int _position) {
        callback = _callback;
        position = _position;
    }

    @Override
    public void onClick(View view) {
        JoinPoint jp = Factory.makeJP(joinPointStaticPart, this, this, view);
        // Tracking runs first; if trackClick throws, the callback is not reached.
        OnClickListenerAspect.getAspect().trackClick(jp);
        callback.onItemClick(position, view);
    }
    public interface Callback {
        void onItemClick(int position, View v);
    }
    static {
        // Runs at class load, so joinPointStaticPart is set before any onClick can use it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", ClickListener.class);
        joinPointStaticPart = 
factory
            .makeSJP("method-execution", 
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.citylist.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }
}
