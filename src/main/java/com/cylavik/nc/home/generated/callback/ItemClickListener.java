/*
 * Adapts an item callback that takes a position to Android's View.OnClickListener. Each click is
 * reported to OnClickListenerAspect first and then forwarded with the stored position. The
 * join-point static part is built once when the class loads and is shared by all instances. Each
 * onClick wraps it with this instance and the clicked view.
 */
package com.cylavik.nc.home.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 点击事件回调
 */

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must be non-null: onClick reaches it only after the click was already reported, so a null
     * fails after tracking.
     */
    final ClickCallback listener;
    final int position;

    public ItemClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OnClickListenerAspect.getAspect().trackClick(Factory.makeJP(staticPart, this, this, v));
        listener.onItemClick(position, v);
    }

    private static JoinPoint.StaticPart staticPart = null;

    static {
        // Runs after the field initializer above sets staticPart to null; if this block moved
        // before that declaration, the later null assignment would overwrite the built value.
        initStaticPart();
    }

    // 构建onClick执行点的静态信息，供埋点使用
    private static void initStaticPart() {
        Factory factory = new Factory("OnClickListener.java", ItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public interface ClickCallback {
        /**
         * Causes the callback to be invoked with the item being clicked and the position.
         *
         * @param position 当前位置
         * @param v        当前视图View
         */
        void onItemClick(int position, View v);
    }
}
