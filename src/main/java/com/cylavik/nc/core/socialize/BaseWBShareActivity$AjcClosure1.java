/*
 * Lets TraceActivity's advice run BaseWBShareActivity's real onCreate body. state holds the
 * activity, the saved Bundle and the JoinPoint at indexes 0 to 2, in the order onCreate packs
 * them.
 */
package com.cylavik.nc.core.socialize;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseWBShareActivity$AjcClosure1 extends AroundClosure {
    public BaseWBShareActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseWBShareActivity.onCreate_aroundBody0((BaseWBShareActivity) state[0], (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
