/*
 * AspectJ around-advice closure for FloatActivity.onCreate: run ignores its arguments and reads
 * the activity, the saved-state Bundle and the join point from state slots 0 to 2, then calls the
 * woven original body.
 */
package com.cylavik.floatview;

import android.os.Bundle;

public class FloatActivityOnCreate extends org.aspectj.runtime.internal.AroundClosure {
    public FloatActivityOnCreate(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FloatActivity activity = (FloatActivity)state[0];
        Bundle savedInstanceState = (Bundle)state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint)state[2];
        FloatActivity.onCreate_aroundBody0(activity, savedInstanceState, joinPoint);
        return null;
    }
}
