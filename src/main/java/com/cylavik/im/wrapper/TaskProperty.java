package com.cylavik.im.wrapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Where a long-link task goes: its path, the channels it may use and its command id. Read by
 * MarsTaskWrapper.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskProperty {
    String host() default "";

    String path();

    boolean shortChannelSupport() default false;

    boolean longChannelSupport() default true;

    int cmdID() default -1;
}
