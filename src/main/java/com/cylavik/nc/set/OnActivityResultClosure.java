/*
 * Wraps captured call arguments so an AspectJ around advice can resume
 * SettingActivity.onActivityResultBody; run ignores its args and unpacks the constructor's state
 * array instead.
 */
package com.cylavik.nc.set;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultClosure extends AroundClosure {
    public OnActivityResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity, two boxed ints, the Intent and the JoinPoint in
        // this order; Conversions.intValue unboxes the two ints.
        SettingActivity.onActivityResultBody((SettingActivity) state[0],Conversions.intValue(state[1]),Conversions.intValue(state[2]),(Intent)state[3],(JoinPoint)state[4]);
        return null;
    }
}
