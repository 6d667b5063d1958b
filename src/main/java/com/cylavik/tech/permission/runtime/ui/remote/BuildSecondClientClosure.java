/*
 * AspectJ around-closure for the second client build: it unpacks service, builder and join point
 * from its state array and forwards them to buildSecondClient when the aspect proceeds.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildSecondClientClosure extends AroundClosure {

    public BuildSecondClientClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The element order must match the array created in buildClient for the second build, or a
        // cast here fails.
        PermissionService service = (PermissionService) this.state[0];
        OkHttpClient.Builder builder = (OkHttpClient.Builder) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        return PermissionService.buildSecondClient(service, builder, joinPoint);
    }
}
