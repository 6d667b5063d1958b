/*
 * The woven build's closure of PushActivity.onStart (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushActivity$AjcClosure9 extends AroundClosure {
    public PushActivity$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushActivity.onStart_aroundBody8((PushActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
