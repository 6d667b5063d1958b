/*
 * Around-advice closure that, when run, replays VRActivity's restore-state body using the
 * activity, bundle and join point held in its state array.
 */
package com.cylavik.nc.detail.vr;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VRActivity$AjcClosure1 extends AroundClosure {
    public VRActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in VRActivity.onRestoreInstanceState:
        // activity, bundle, join point.
        VRActivity.onRestoreInstanceState_aroundBody0((VRActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
