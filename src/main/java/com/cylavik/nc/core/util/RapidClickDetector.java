/*
 * Turns debug mode on after three taps that fall within one second of the start of the current
 * burst.
 */
package com.cylavik.nc.core.util;

/**
 * @title 快速点击检测
 */
public class RapidClickDetector {

    private int tapCount = 0;
    private long lastTapTime =System.currentTimeMillis();

    public void onTap() {
        if(CommonUtils.isDebug()){
            return ;
        }
        long interval = System.currentTimeMillis() - lastTapTime;
        // The window starts at lastTapTime, not at the previous tap. After a long gap, the first
        // tap only resets it, so taps at 0, 300, 600 and 900 ms enable debug.
        if(interval <= 1000){
            tapCount ++;
            if(tapCount >= 3){
                CommonUtils.setDebug(true);
                tapCount = 0;
                lastTapTime = System.currentTimeMillis();
            }
        }else {
            tapCount = 0;
            lastTapTime = System.currentTimeMillis();
        }
    }
}
