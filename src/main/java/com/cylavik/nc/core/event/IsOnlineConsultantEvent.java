/*
 * Immutable event holding a consultant id. The no-argument constructor uses an empty id rather
 * than null.
 */
package com.cylavik.nc.core.event;

public class IsOnlineConsultantEvent {

    public final String consultantId;

    public IsOnlineConsultantEvent() {
        this.consultantId = "";
    }

    public IsOnlineConsultantEvent(String consultantId) {
        this.consultantId = consultantId;
    }
}
