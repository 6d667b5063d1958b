/*
 * Wraps one int refresh type, set once in the constructor and read through getRefreshType.
 */
package com.cylavik.nc.home.event;

/**
 * 用以调整Home页中SmartRefreshLayout的状态
 */
public class HomeSmartRefreshEvent {

    private int refreshType;

    public HomeSmartRefreshEvent(int type) {
        refreshType = type;
    }

    public int getRefreshType() {
        return refreshType;
    }
}
