package com.cylavik.apm.cache;

import com.google.protobuf.MessageLite;
import com.cylavik.apm.EventID;
import com.cylavik.apm.track.BaseTrack;

public class TrackCache {
    public String id;
    public byte[] data;
    public EventID type;
    public long appStartTime;

    public TrackCache() {

    }

    public TrackCache(BaseTrack baseTrack, long appStartTime) {
        // Id joins current millis and this object's hashCode, e.g. 1500000000000 and 12345 give
        // "150000000000012345".
        this.id = System.currentTimeMillis() + "" + hashCode();
        this.type = baseTrack.getEventId();
        // The event is cast to a protobuf message so its serialized bytes can be stored.
        this.data = ((MessageLite) baseTrack.createEvent()).toByteArray();
        this.appStartTime = appStartTime;
    }

}
