/*
 * Event object holding one scroll height as a public int.
 */
package com.cylavik.nc.list.event;

public class EditTextScrollHeightEvent {

    public int scrollHeight;

    public EditTextScrollHeightEvent(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }

}
