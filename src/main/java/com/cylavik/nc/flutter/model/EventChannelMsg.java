/*
 * Serializable pair of a string flag and a generic message, both public fields set by the
 * constructor; serialization succeeds only if the message's runtime value is serializable too.
 */
package com.cylavik.nc.flutter.model;

import java.io.Serializable;

public class EventChannelMsg<E> implements Serializable {

    public String eventChannelFlag;
    public E message;

    public EventChannelMsg(String eventChannelFlag, E message) {
        this.eventChannelFlag = eventChannelFlag;
        this.message = message;
    }
}
