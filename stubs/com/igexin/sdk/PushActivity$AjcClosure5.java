/*
 * The woven build's closure of PushActivity.onConfigurationChanged (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import android.content.res.Configuration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushActivity$AjcClosure5 extends AroundClosure {
    public PushActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushActivity.onConfigurationChanged_aroundBody4((PushActivity) state[0], (Configuration) state[1], (JoinPoint) state[2]);
        return null;
    }
}
