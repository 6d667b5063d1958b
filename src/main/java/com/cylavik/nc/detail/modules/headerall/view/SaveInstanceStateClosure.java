/*
 * Lets an AspectJ around-advice resume a wrapped save step: run ignores its argument and passes
 * the captured activity, Bundle and JoinPoint to saveInstanceStateBody.
 */
package com.cylavik.nc.detail.modules.headerall.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveInstanceStateClosure extends AroundClosure {
    public SaveInstanceStateClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        ((HeaderAllPicActivity) state[0]).saveInstanceStateBody((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
