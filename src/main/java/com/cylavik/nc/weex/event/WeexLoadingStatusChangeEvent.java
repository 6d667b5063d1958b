/*
 * Carries a loading status value and the Weex instance id over EventBus.
 */
package com.cylavik.nc.weex.event;

public class WeexLoadingStatusChangeEvent {

    public int status;

    public String instanceId;
}
