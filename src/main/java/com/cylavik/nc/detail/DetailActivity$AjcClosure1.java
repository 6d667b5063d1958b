/*
 * An AspectJ around-closure that keeps DetailActivity's onSaveInstanceState arguments in its state
 * array. When run, it calls the original method body with them and returns null.
 */
package com.cylavik.nc.detail;

import android.os.Bundle;
import android.os.PersistableBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetailActivity$AjcClosure1 extends AroundClosure {
    public DetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DetailActivity.onSaveInstanceState_aroundBody0((DetailActivity) this.state[0], (Bundle) this.state[1], (PersistableBundle) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
