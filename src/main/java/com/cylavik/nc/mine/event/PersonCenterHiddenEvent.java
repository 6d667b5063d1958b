/*
 * Holds a single public boolean, hidden, set through the only constructor.
 */
package com.cylavik.nc.mine.event;

public class PersonCenterHiddenEvent {
    public boolean hidden;

    public PersonCenterHiddenEvent(boolean hidden) {
        this.hidden = hidden;
    }
}
