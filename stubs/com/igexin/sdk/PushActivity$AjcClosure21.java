/*
 * The woven build's closure of PushActivity.onDestroy (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushActivity$AjcClosure21 extends AroundClosure {
    public PushActivity$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushActivity.onDestroy_aroundBody20((PushActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
