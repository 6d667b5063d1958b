/*
 * Plain event carrying one String id, vrInfoId, set at construction.
 */
package com.cylavik.nc.detail.event;

public class VRInfoReqEvent {

    public String vrInfoId;

    public VRInfoReqEvent(final String vrInfoId) {
        this.vrInfoId = vrInfoId;
    }
}
