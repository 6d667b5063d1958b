/*
 * The woven build's closure of VideoActivity.onCreate (Tencent X5 browser SDK, com.tencent.smtt.sdk,
 * not served): resumes its body under the trace advice.
 */
package com.tencent.smtt.sdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoActivity$AjcClosure1 extends AroundClosure {
    public VideoActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoActivity.onCreate_aroundBody0((VideoActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
