/*
 * AspectJ around-closure that unpacks the state array built in PermissionService.buildClient
 * (service, builder, join point) and forwards it to buildFirstClient, so that the aspect can
 * proceed to the real first build call.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildFirstClientClosure extends AroundClosure {


    public BuildFirstClientClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The indices must match the order of the Object[] given to the constructor, otherwise
        // these casts throw ClassCastException.
        PermissionService service = (PermissionService) this.state[0];
        OkHttpClient.Builder builder = (OkHttpClient.Builder) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        return PermissionService.buildFirstClient(service, builder, joinPoint);
    }

}
