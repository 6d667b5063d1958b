/*
 * The woven build's closure of EasyListActivity.onPause (Tencent MTA, com.tencent.wxop.stat, not
 * served): resumes its body under the trace advice.
 */
package com.tencent.wxop.stat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EasyListActivity$AjcClosure3 extends AroundClosure {
    public EasyListActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EasyListActivity.onPause_aroundBody2((EasyListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
