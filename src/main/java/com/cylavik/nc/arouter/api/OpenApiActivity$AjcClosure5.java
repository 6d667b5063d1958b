/*
 * Closure handed to the tracing advice; run unpacks the activity and join point, in the order
 * OpenApiActivity packs them, and runs the onResume body.
 */
package com.cylavik.nc.arouter.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenApiActivity$AjcClosure5 extends AroundClosure {
    public OpenApiActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenApiActivity.onResume_aroundBody4((OpenApiActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
