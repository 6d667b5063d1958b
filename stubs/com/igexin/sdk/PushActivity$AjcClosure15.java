/*
 * The woven build's closure of PushActivity.onResume (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushActivity$AjcClosure15 extends AroundClosure {
    public PushActivity$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushActivity.onResume_aroundBody14((PushActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
