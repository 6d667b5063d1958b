/*
 * Plain event carrying one PanoInfoModel, panoInfo, set through its only constructor.
 */
package com.cylavik.nc.detail.event;

import com.cylavik.nc.detail.modules.main.pojo.PanoInfoModel;

public class VRInfoRspEvent {

    public PanoInfoModel panoInfo;

    public VRInfoRspEvent(final PanoInfoModel panoInfo) {
        this.panoInfo = panoInfo;
    }
}
