/*
 * Lets AspectJ around advice proceed into DetailActivity's saved-state body by replaying the
 * arguments captured at construction.
 */
package com.cylavik.nc.detail;

import android.os.Bundle;
import android.os.PersistableBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveStateClosure extends AroundClosure {
    public SaveStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the captured state slots 0 to 3, not the args passed to run; the body returns
        // nothing, so run yields null.
        DetailActivity.onSaveInstanceState_aroundBody0((DetailActivity) state[0], (Bundle) state[1], (PersistableBundle) state[2],  (JoinPoint) state[3]);
        return null;
    }
}
