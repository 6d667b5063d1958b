/*
 * Event carrying no data, posted when an account is cancelled.
 */
package com.cylavik.nc.set.event;

/**
 * 用户注销
 */
public class CancelAccountEvent {

    public CancelAccountEvent() {
    }


}
