/*
 * Lets an AspectJ around-advice resume a wrapped restore step: run ignores its argument and passes
 * the activity, Bundle and JoinPoint captured at construction to restoreInstanceStateBody.
 */
package com.cylavik.nc.detail.modules.headerall.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestoreInstanceStateClosure extends AroundClosure {
    public RestoreInstanceStateClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        ((HeaderAllPicActivity) state[0]).restoreInstanceStateBody((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
