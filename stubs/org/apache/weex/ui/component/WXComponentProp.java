/*
 * Stand-in for Weex's WXComponentProp (org.apache.weex, not served): marks a component's setter of
 * the attribute of that name. No JS engine sets attributes here.
 */
package org.apache.weex.ui.component;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WXComponentProp {
    String name();
}
