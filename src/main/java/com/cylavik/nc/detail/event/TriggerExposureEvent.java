/*
 * Event with no fields; its type alone is the signal.
 */
package com.cylavik.nc.detail.event;

public class TriggerExposureEvent {

    public TriggerExposureEvent() {
    }

}
