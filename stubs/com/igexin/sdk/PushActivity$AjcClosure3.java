/*
 * The woven build's closure of PushActivity.onCreateOptionsMenu (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PushActivity$AjcClosure3 extends AroundClosure {
    public PushActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PushActivity.onCreateOptionsMenu_aroundBody2((PushActivity) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
