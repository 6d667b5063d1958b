/*
 * Posted on EventBus by CommonModule.closePage with the calling instance's id.
 */
package com.cylavik.nc.weex.event;

public class WeexPageCloseEvent {

    public String instanceId;
}
