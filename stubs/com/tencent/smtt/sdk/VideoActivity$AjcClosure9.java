/*
 * The woven build's closure of VideoActivity.onDestroy (Tencent X5 browser SDK, com.tencent.smtt.sdk,
 * not served): resumes its body under the trace advice.
 */
package com.tencent.smtt.sdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoActivity$AjcClosure9 extends AroundClosure {
    public VideoActivity$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoActivity.onDestroy_aroundBody8((VideoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
