package com.cylavik.nc.list.event;

/**
 * Posted when a shelf remind was set for the car of the given clue.
 */
public class ReminderEvent {

    public final String clueId;

    public ReminderEvent(String clueId) {
        this.clueId = clueId;
    }
}
