/*
 * AspectJ around-closure whose run ignores its args and calls PhotoSelectAction.openSelectPhoto
 * with the action and join point held in state slots 0 and 1, returning null.
 */
package com.cylavik.nc.html.action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionAroundClosure extends AroundClosure {
    public ActionAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoSelectAction.openSelectPhoto((PhotoSelectAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
