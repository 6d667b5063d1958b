package com.cylavik.nc.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionCheck {
    /**
     * Runtime permission names; any without an entry in PermissionUtils.permissionDescMap is
     * skipped.
     */
    String[] permissions();

    // 1: request through the top activity's current fragment, otherwise through the activity
    int sourceType() default 0;

    /**
     * When true, point.proceed() still runs after a denial; when false, a denial stops there.
     */
    boolean forceGrant();

    // The request code that the older pages give the request.
    int requestCode() default 0;
}
