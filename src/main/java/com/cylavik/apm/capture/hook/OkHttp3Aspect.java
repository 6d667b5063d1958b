/*
 * Runs around every execution of OkHttpClient.Builder.build(). It installs APMEventListener's
 * factory on the builder before the build proceeds, so each client built this way reports call
 * metrics through that listener.
 */
package com.cylavik.apm.capture.hook;

import com.cylavik.apm.capture.listener.APMEventListener;

import okhttp3.OkHttpClient;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class OkHttp3Aspect {
    private static final OkHttp3Aspect INSTANCE = new OkHttp3Aspect();

    /** The aspect's one instance, which the woven build() calls go through. */
    public static OkHttp3Aspect aspectOf() {
        return INSTANCE;
    }

    @Pointcut("execution(* okhttp3.OkHttpClient.Builder.build())")
    public void build(){

    }

    @Around("build()")
    public Object aroundBuild(ProceedingJoinPoint joinPoint) throws Throwable {
        Object target = joinPoint.getTarget();
        if (target instanceof OkHttpClient.Builder){
            OkHttpClient.Builder builder = (OkHttpClient.Builder)target;
            // This replaces any event listener factory set on the builder earlier.
            builder.eventListenerFactory(APMEventListener.FACTORY);
        }
        // Proceeds only after the factory is set, so the returned client carries it.
        return joinPoint.proceed();
    }

}
