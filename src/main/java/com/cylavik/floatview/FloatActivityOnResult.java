/*
 * AspectJ around-advice closure for FloatActivity.onActivityResult: run reads the activity from
 * state slot 0, unboxes the two int arguments from slots 1 and 2, takes the Intent from slot 3 and
 * the join point from slot 4, then calls the woven original body.
 */
package com.cylavik.floatview;

import android.content.Intent;

public class FloatActivityOnResult extends org.aspectj.runtime.internal.AroundClosure {
    public FloatActivityOnResult(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FloatActivity activity = (FloatActivity)state[0];
        Intent data = (Intent)state[3];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint)state[4];
        FloatActivity.onActivityResult_aroundBody2(activity, org.aspectj.runtime.internal.Conversions.intValue(state[1]),
                org.aspectj.runtime.internal.Conversions.intValue(state[2]), data, joinPoint);
        return null;
    }
}
