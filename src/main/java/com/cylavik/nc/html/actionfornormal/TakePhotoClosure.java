/*
 * Closure given to the permission aspect. run ignores its argument and calls openSelectPhotoPage
 * with the action and join point stored at state indexes 0 and 1.
 */
package com.cylavik.nc.html.actionfornormal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotoClosure extends AroundClosure {
    public TakePhotoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objArr) {
        SelectPhotoActionForNormal.openSelectPhotoPage((SelectPhotoActionForNormal) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
