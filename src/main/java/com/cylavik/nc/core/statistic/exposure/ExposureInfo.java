/*
 * Mutable holder of one exposure's event id and string params; both constructors start params as
 * an empty HashMap.
 */
package com.cylavik.nc.core.statistic.exposure;

import java.util.HashMap;
import java.util.Map;

public class ExposureInfo {

    public String eventId;
    public Map<String, String> params;

    public ExposureInfo(){
        params = new HashMap<>();
    }

    public ExposureInfo(String eventId) {
        this();
        this.eventId = eventId;
    }
}
