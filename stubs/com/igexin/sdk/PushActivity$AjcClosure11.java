/*
 * The woven build's closure of PushActivity.onNewIntent (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushActivity$AjcClosure11 extends AroundClosure {
    public PushActivity$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushActivity.onNewIntent_aroundBody10((PushActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
