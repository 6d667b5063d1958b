/*
 * The woven build's closure of GTBaseActivity.onCreate (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GTBaseActivity$AjcClosure1 extends AroundClosure {
    public GTBaseActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GTBaseActivity.onCreate_aroundBody0((GTBaseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
