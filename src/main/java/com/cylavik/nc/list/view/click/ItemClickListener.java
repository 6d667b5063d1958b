/*
 * Click listener bound to one fixed position that first reports each click to
 * OnClickListenerAspect and then forwards the position and view to an ItemClickCallback. The join
 * point description is built once when the class loads and is reused for every click.
 */
package com.cylavik.nc.list.view.click;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// A click listener that forwards clicks, together with a fixed position, to a callback.
public final class ItemClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final ItemClickCallback callback;
    final int position;

    static {
        // The static initializer runs before any instance exists, so onClick never sees a null
        // static part.
        initStaticPart();
    }

    // Prepares the AspectJ join point describing onClick
    private static void initStaticPart() {
        Factory factory = new Factory("OnClickListener.java", ItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.list.generated.callback.OnClickListener",
                        "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A fresh join point per click ties the shared static part to this listener and the
        // clicked view.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        // The aspect runs before the callback; a null callback throws only after the aspect has
        // seen the click.
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
