/*
 * Event wrapping a single content string for shelf-remind notices.
 */
package com.cylavik.nc.list.event;

/**
 * 下架提醒 Event
 */
public class ShelfRemindEvent {
    public String content;

    public ShelfRemindEvent(String content) {
        this.content = content;
    }
}
