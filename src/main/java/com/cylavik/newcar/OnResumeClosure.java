/*
 * Lets an AspectJ around advice resume MainActivity's onResume body: run() passes the activity in
 * state slot 0 and the join point in slot 1, and ignores its argument.
 */
package com.cylavik.newcar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeClosure extends AroundClosure {

    public OnResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onResume_aroundBody6((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
