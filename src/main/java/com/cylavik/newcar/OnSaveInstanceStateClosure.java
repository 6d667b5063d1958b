/*
 * Lets an AspectJ around advice resume MainActivity's onSaveInstanceState body: run() passes the
 * activity, the outgoing Bundle and the join point from state slots 0 to 2, and returns null.
 */
package com.cylavik.newcar;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnSaveInstanceStateClosure extends AroundClosure {

    public OnSaveInstanceStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onSaveInstanceState_aroundBody16((MainActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
