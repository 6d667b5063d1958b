/*
 * The woven build's closure of VideoActivity.onActivityResult (Tencent X5 browser SDK, com.tencent.smtt.sdk,
 * not served): resumes its body under the trace advice.
 */
package com.tencent.smtt.sdk;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoActivity$AjcClosure11 extends AroundClosure {
    public VideoActivity$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoActivity.onActivityResult_aroundBody10((VideoActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
