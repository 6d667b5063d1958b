/*
 * Lets an AspectJ around advice resume MainActivity's onPause body: run() passes the activity in
 * state slot 0 and the join point in slot 1, and ignores its argument.
 */
package com.cylavik.newcar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnPauseClosure extends AroundClosure {

    public OnPauseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onPause_aroundBody8((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
