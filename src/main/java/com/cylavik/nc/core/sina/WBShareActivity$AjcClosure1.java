/*
 * Lets TraceActivity's advice run WBShareActivity's real onResume body. state holds the activity
 * at index 0 and its JoinPoint at index 1, in the order onResume packs them.
 */
package com.cylavik.nc.core.sina;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WBShareActivity$AjcClosure1 extends AroundClosure {
    public WBShareActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WBShareActivity.onResume_aroundBody0((WBShareActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
