/*
 * Closure handed to the tracing advice; run unpacks the activity, saved state and join point, in
 * the order OpenApiActivity packs them, and runs the onCreate body.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenApiActivity$AjcClosure1 extends AroundClosure {
    public OpenApiActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenApiActivity.onCreate_aroundBody0((OpenApiActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
