/*
 * The woven build's closure of VideoActivity.onStop (Tencent X5 browser SDK, com.tencent.smtt.sdk,
 * not served): resumes its body under the trace advice.
 */
package com.tencent.smtt.sdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoActivity$AjcClosure5 extends AroundClosure {
    public VideoActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoActivity.onStop_aroundBody4((VideoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
