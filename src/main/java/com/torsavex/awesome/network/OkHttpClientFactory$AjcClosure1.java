/*
 * Closure handed to the APM aspect's aroundBuild; when run, it unpacks the builder and join point
 * in the order OkHttpClientFactory's static initializer stored them, then performs the real build.
 */
package com.torsavex.awesome.network;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpClientFactory$AjcClosure1 extends AroundClosure {
    public OkHttpClientFactory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        return OkHttpClientFactory.build_aroundBody0((OkHttpClient.Builder) state[0], (JoinPoint) state[1]);
    }
}
