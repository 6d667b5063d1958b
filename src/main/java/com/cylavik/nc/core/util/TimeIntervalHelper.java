/*
 * Compares the time since lastTime with a minimum gap and calls exactly one of two subclass hooks,
 * passing both the same current time.
 */
package com.cylavik.nc.core.util;

public abstract class TimeIntervalHelper{

    public void checkInterval(long lastTime, long minInterval){
        long now = System.currentTimeMillis();
        // The check is strictly greater: with lastTime 1000 and minInterval 500, now 1500 counts
        // as within and 1501 as elapsed.
        if(now - lastTime > minInterval){
            onIntervalElapsed(now);
            return ;
        }
        onWithinInterval(now);
    }

    public abstract void onWithinInterval(long now);

    public abstract void onIntervalElapsed(long now);

}
