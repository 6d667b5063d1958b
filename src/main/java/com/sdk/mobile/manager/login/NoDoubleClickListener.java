/*
 * Filters clicks so onNoDoubleClick runs only when more than MIN_CLICK_TIME ms have passed since
 * the last accepted click; rejected clicks do not reset the timer.
 */
package com.sdk.mobile.manager.login;

import android.view.View;

/**
 * 描述：防止快速双击
 */

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_TIME = 1000; //ms
    private long lastClickTime = 0;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict, so a click exactly 1000 ms after the last accepted one is
        // dropped.
        if (Math.abs(currentTimeMillis - lastClickTime) > MIN_CLICK_TIME) {
            lastClickTime = currentTimeMillis;
            onNoDoubleClick(v);
        }
    }
}
