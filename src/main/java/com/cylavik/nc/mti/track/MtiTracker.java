package com.cylavik.nc.mti.track;

import android.view.View;

import com.cylavik.nc.mti.app.Mti;

import org.aspectj.lang.JoinPoint;

/**
 * Keeps the mti of the view that a woven click listener was clicked on.
 */
public class MtiTracker {

    private static final MtiTracker INSTANCE = new MtiTracker();

    public static MtiTracker getInstance() {
        return INSTANCE;
    }

    public void trackClick(JoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        if (args != null && args.length > 0 && args[0] instanceof View) {
            Mti.getInstance().applyViewMti((View) args[0]);
        }
    }
}
