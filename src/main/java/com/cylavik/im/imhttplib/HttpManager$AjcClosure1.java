/*
 * Carries the manager, builder and join point into the aspect's around advice; run ignores its own
 * argument and calls build_aroundBody0 with the values held in state.
 */
package com.cylavik.im.imhttplib;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpManager$AjcClosure1 extends AroundClosure
{
    public HttpManager$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        return HttpManager.build_aroundBody0((HttpManager) state[0], (OkHttpClient.Builder) state[1], (JoinPoint) state[2]);
    }
}
