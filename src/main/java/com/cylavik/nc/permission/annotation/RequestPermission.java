package com.cylavik.nc.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestPermission {
    /**
     * Passed as given to requestEach; the annotated method may run once for every result that
     * stream emits.
     */
    String[] permissions();
    // 1 requests through the fragment of the top activity, otherwise through the activity itself
    int sourceType() default 0;
    // when true the annotated method runs whatever the permission result is
    boolean proceedAlways();
}
