/*
 * Turns a view click into a call on a Listener with a fixed source id, so one Listener can tell
 * several click sources apart. Before it forwards the click, onClick builds an AspectJ join point
 * from a static part prepared once per class and passes it to OnClickListenerAspect.beforeClick.
 */
package com.cylavik.nc.weex.generated.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {

    // 构造参数
    final com.cylavik.nc.weex.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;

    // 构造方法
    public OnClickListener(com.cylavik.nc.weex.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    // 回调
    public void onClick(android.view.View view) {
        // AOP 代码
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        com.cylavik.nc.mti.aspect.OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        // Forwarding happens only after beforeClick returns.
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    // onClick 的静态连接点
    private static JoinPoint.StaticPart onClickStaticPart = null;

    // 初始化连接点
    static {
        // This block runs after the field's null initializer above, so the static part built here
        // is the one every click reuses.
        Factory factory = new Factory("OnClickListener.java", com.cylavik.nc.weex.generated.callback.OnClickListener.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.cylavik.nc.weex.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    // 接口
    public static interface Listener {
        // 内部点击回调
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

}
