/*
 * Event carrying a params string back to a list. The no-argument form leaves params null.
 */
package com.cylavik.nc.core.event;

/**
 * 列表带参数跳转的event
 */
public class ListParamsChangeBackEvent {

    public String params;

    public ListParamsChangeBackEvent(String params) {
        this.params = params;
    }

    public ListParamsChangeBackEvent() {
    }
}
