/*
 * The woven build's closure of PushActivity.onCreate (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushActivity$AjcClosure1 extends AroundClosure {
    public PushActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushActivity.onCreate_aroundBody0((PushActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
