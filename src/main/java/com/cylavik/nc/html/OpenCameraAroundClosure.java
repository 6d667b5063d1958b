/*
 * AspectJ around-closure whose run ignores its args and calls Html5Fragment.openCamera_aroundBody0
 * with the fragment, dialog and join point held in state slots 0, 1 and 2, returning null.
 */
package com.cylavik.nc.html;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenCameraAroundClosure extends AroundClosure {
    public OpenCameraAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Html5Fragment.openCamera_aroundBody0((Html5Fragment) state[0], (DialogInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
