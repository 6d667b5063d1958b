package com.torsavex.awesome.network;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRequest$AjcClosure1 extends AroundClosure {
    public BaseRequest$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order matches the {this, builder, point} array made in BaseRequest.
        Object[] state = ((Object[]) this.state);
        return BaseRequest.build_aroundBody0((BaseRequest) state[0], (OkHttpClient.Builder) state[1], (JoinPoint) state[2]);
    }
}
