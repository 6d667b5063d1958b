package com.cylavik.nc.core.network.activity;

import com.cylavik.nc.core.network.AppBaseRequest;

/**
 * Base of the older repositories that call the activity requests; the service is made once, on the
 * app's client host.
 */
public class ActivityHolder {
    protected ActivityService activityService = Provider.SERVICE;

    private static class Provider extends AppBaseRequest {
        static final ActivityService SERVICE = new Provider().createService(ActivityService.class);
    }
}
