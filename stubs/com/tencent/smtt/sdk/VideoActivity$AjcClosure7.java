/*
 * The woven build's closure of VideoActivity.onPause (Tencent X5 browser SDK, com.tencent.smtt.sdk,
 * not served): resumes its body under the trace advice.
 */
package com.tencent.smtt.sdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoActivity$AjcClosure7 extends AroundClosure {
    public VideoActivity$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoActivity.onPause_aroundBody6((VideoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
