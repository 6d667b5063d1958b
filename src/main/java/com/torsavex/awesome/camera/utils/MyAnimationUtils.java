package com.torsavex.awesome.camera.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public final class MyAnimationUtils {

    private MyAnimationUtils() {
    }

    /**
     * Turns the view against the device, from one orientation to the other (degrees), the short
     * way round; e.g. 0 to 90 turns the view from 360 to 270.
     */
    public static ObjectAnimator getRotationAnimator(View view, int fromOrientation, int toOrientation) {
        float from = 360 - fromOrientation;
        float to = 360 - toOrientation;
        if (to - from > 180) {
            from += 360;
        } else if (from - to > 180) {
            to += 360;
        }
        return ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(300);
    }
}
