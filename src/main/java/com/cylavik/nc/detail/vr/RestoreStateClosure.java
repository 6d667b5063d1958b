/*
 * AspectJ around-closure for restoring state: it unpacks the activity, bundle and join point
 * captured in its state array and calls the woven restore body.
 */
package com.cylavik.nc.detail.vr;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestoreStateClosure extends AroundClosure {
    public RestoreStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VRActivity.onRestoreInstanceState_aroundBody0(((VRActivity) state[0]), ((Bundle) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
