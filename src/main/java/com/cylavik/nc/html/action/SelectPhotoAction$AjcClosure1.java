/*
 * Carries a SelectPhotoAction and its join point so that PermissionAspectj can proceed to opening
 * the photo picker. run ignores its argument, reads both objects from the stored state array and
 * calls openSelectPhoto.
 */
package com.cylavik.nc.html.action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPhotoAction$AjcClosure1 extends AroundClosure {
    public SelectPhotoAction$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        SelectPhotoAction.openSelectPhoto((SelectPhotoAction) args[0], (JoinPoint) args[1]);
        return null;
    }
}
