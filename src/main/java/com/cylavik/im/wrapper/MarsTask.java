package com.cylavik.im.wrapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The other form of TaskProperty: path, channels (shortChannelSupport/longChannelSupport or
 * shortLink/longLink), command id and whether the task waits for an answer. Read by
 * MarsTaskWrapper.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MarsTask {
    String host() default "";

    String path();

    boolean sendOnly() default false;

    boolean shortChannelSupport() default false;

    boolean longChannelSupport() default false;

    boolean shortLink() default false;

    boolean longLink() default false;

    int cmdId() default -1;
}
