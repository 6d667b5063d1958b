/*
 * Lets an AspectJ around advice resume MainActivity's onNewIntent body: run() takes the activity,
 * the Intent and the join point from the closure's state array and ignores its own argument.
 */
package com.cylavik.newcar;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnNewIntentClosure extends AroundClosure {

    public OnNewIntentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onNewIntent_aroundBody4((MainActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
