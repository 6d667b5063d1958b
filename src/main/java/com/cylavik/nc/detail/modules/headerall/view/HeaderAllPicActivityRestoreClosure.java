/*
 * Closure handed to the TraceActivity advice: run ignores its args and calls the activity's
 * restore body with the activity, bundle and join point that onRestoreInstanceState packed,
 * returning null.
 */
package com.cylavik.nc.detail.modules.headerall.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class HeaderAllPicActivityRestoreClosure extends AroundClosure {
    public HeaderAllPicActivityRestoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((HeaderAllPicActivity) state[0])
                .restoreInstanceStateBody((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
