/*
 * Wraps the default EventBus so that registering a subscriber that is already registered, or
 * unregistering one that is not, is skipped instead of being passed on to EventBus. Both methods
 * check isRegistered first and report through their return value whether they acted.
 */
package com.cylavik.nc.core.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    /**
     * 检测，未注册时注册
     *
     * @return true：本次新注册
     */
    public static boolean registerIfAbsent(Object subscriber) {
        boolean registered = EventBus.getDefault().isRegistered(subscriber);
        if (!registered) {
            EventBus.getDefault().register(subscriber);
        }
        return !registered;
    }

    /**
     * 如果已注册，则取消注册
     *
     * @return true：之前已经注册
     */
    public static boolean unregisterIfPresent(Object subscriber) {
        boolean registered = EventBus.getDefault().isRegistered(subscriber);
        if (registered) {
            EventBus.getDefault().unregister(subscriber);
        }
        return registered;
    }
}
