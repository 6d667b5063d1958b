/*
 * The woven build's closure of VideoActivity.onResume (Tencent X5 browser SDK, com.tencent.smtt.sdk,
 * not served): resumes its body under the trace advice.
 */
package com.tencent.smtt.sdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoActivity$AjcClosure3 extends AroundClosure {
    public VideoActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoActivity.onResume_aroundBody2((VideoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
