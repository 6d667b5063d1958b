/*
 * Closure handed to the tracing advice; run unpacks the activity, new intent and join point, in
 * the order OpenApiActivity packs them, and runs the onNewIntent body.
 */
package com.cylavik.nc.arouter.api;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenApiActivity$AjcClosure3 extends AroundClosure {
    public OpenApiActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenApiActivity.onNewIntent_aroundBody2((OpenApiActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
