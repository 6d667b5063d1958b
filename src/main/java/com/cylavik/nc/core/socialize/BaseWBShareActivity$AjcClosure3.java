/*
 * Lets TraceActivity's advice run BaseWBShareActivity's real onNewIntent body. state holds the
 * activity, the new Intent and the JoinPoint at indexes 0 to 2, in the order onNewIntent packs
 * them.
 */
package com.cylavik.nc.core.socialize;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseWBShareActivity$AjcClosure3 extends AroundClosure {
    public BaseWBShareActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseWBShareActivity.onNewIntent_aroundBody2((BaseWBShareActivity) state[0], (Intent) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
