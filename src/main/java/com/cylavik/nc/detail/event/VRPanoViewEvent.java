/*
 * Plain event carrying two booleans, visibility and expanded state, both set by its constructor.
 */
package com.cylavik.nc.detail.event;

public class VRPanoViewEvent {

    public boolean visible; // 可见性

    public boolean expanded; // 是否展开

    public VRPanoViewEvent(final boolean visible, final boolean expanded) {
        this.visible = visible;
        this.expanded = expanded;
    }
}
