/*
 * The woven build's closure of PushActivity.onKeyDown (Getui push SDK, com.igexin.sdk, not served):
 * resumes its body under the trace advice.
 */
package com.igexin.sdk;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PushActivity$AjcClosure7 extends AroundClosure {
    public PushActivity$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PushActivity.onKeyDown_aroundBody6((PushActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
