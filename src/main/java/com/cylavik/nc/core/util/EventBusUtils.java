package com.cylavik.nc.core.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps the default EventBus so that repeated register or unregister calls skip the step already
 * done.
 */
public class EventBusUtils {

    public static boolean register(Object object) {
        boolean registered = EventBus.getDefault().isRegistered(object);
        if (!registered) {
            EventBus.getDefault().register(object);
        }
        // True only when this call did the registration; false means the object was already
        // registered.
        return !registered;
    }

    public static boolean unregister(Object object) {
        boolean registered = EventBus.getDefault().isRegistered(object);
        if (registered) {
            EventBus.getDefault().unregister(object);
        }
        // True only when this call removed the registration.
        return registered;
    }
}
