/*
 * Event carrying the new nickname string to its subscribers.
 */
package com.cylavik.nc.core.event;

public class NickNameChangedEvent {

    public NickNameChangedEvent(String nickName) {
        this.nickName = nickName;
    }

    public String nickName;
}
