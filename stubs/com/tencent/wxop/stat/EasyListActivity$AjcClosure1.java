/*
 * The woven build's closure of EasyListActivity.onResume (Tencent MTA, com.tencent.wxop.stat, not
 * served): resumes its body under the trace advice.
 */
package com.tencent.wxop.stat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EasyListActivity$AjcClosure1 extends AroundClosure {
    public EasyListActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EasyListActivity.onResume_aroundBody0((EasyListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
