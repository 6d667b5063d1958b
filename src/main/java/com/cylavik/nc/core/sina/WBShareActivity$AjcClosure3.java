/*
 * Lets TraceActivity's advice run WBShareActivity's real onPause body. state holds the activity at
 * index 0 and its JoinPoint at index 1, in the order onPause packs them.
 */
package com.cylavik.nc.core.sina;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WBShareActivity$AjcClosure3 extends AroundClosure {
    public WBShareActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WBShareActivity.onPause_aroundBody2((WBShareActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
