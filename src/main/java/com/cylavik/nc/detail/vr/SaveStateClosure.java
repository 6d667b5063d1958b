/*
 * AspectJ around-closure for saving state: the activity, bundle and join point held in state slots
 * 0 to 2 go to the woven save body, and it returns null.
 */
package com.cylavik.nc.detail.vr;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveStateClosure extends AroundClosure {
    public SaveStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VRActivity.onSaveInstanceState_aroundBody2(((VRActivity) state[0]), ((Bundle) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
