/*
 * Turns debug mode on after three taps that each fall within 1000 ms of the window start. A late
 * tap only restarts the window and is not counted, so three further quick taps are then needed.
 */
package com.cylavik.nc.core.util;

/**
 * 一秒内连续点击三次开启调试模式
 */
public class QuickTapManager {

    private int mTabCount = 0;
    private long mLastTime = System.currentTimeMillis();

    public void onTap() {
        if (Utils.isDebugMode()) {
            return;
        }
        if (System.currentTimeMillis() - mLastTime <= 1000) {
            mTabCount += 1;
            if (mTabCount >= 3) {
                Utils.setDebugMode(true);
                mTabCount = 0;
                mLastTime = System.currentTimeMillis();
            }
        } else {
            mTabCount = 0;
            mLastTime = System.currentTimeMillis();
        }
    }
}
