/*
 * Wraps one DirectConnectModel in a public field set by the constructor.
 */
package com.cylavik.nc.detail.model;

import com.cylavik.nc.core.base.DirectConnectModel;

public class DirectConnectWrapper {

    public DirectConnectWrapper(DirectConnectModel connectModel) {
        this.connectModel = connectModel;
    }

    public DirectConnectModel connectModel;
}
