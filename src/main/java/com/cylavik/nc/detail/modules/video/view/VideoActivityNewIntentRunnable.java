/*
 * An AspectJ around-advice closure that runs VideoActivity's onNewIntent body using the activity,
 * intent and join point held in its state array.
 */
package com.cylavik.nc.detail.modules.video.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the woven body of VideoActivity's onNewIntent.
 */
public class VideoActivityNewIntentRunnable extends AroundClosure {

    public VideoActivityNewIntentRunnable(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must hold the activity, intent and join point at indices 0, 1 and 2; the run
        // arguments are ignored.
        VideoActivity.onNewIntent_aroundBody0((VideoActivity) state[0], (Intent) state[1],
                (JoinPoint) state[2]);
        // Proceeding always yields null.
        return null;
    }

}
