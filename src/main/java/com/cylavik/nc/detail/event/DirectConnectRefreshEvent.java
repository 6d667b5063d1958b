/*
 * Plain event that wraps one DirectConnectModel, set by the constructor and read through the
 * public field.
 */
package com.cylavik.nc.detail.event;

import com.cylavik.nc.core.base.DirectConnectModel;

public class DirectConnectRefreshEvent {
    public DirectConnectModel directConnectModel;

    public DirectConnectRefreshEvent(final DirectConnectModel directConnectModel) {
        this.directConnectModel = directConnectModel;
    }
}
