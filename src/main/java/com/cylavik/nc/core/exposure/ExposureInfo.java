package com.cylavik.nc.core.exposure;

import java.util.HashMap;
import java.util.Map;

/**
 * Exposure info for it's container view
 */
public class ExposureInfo {

    /**
     * event params
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * event id
     */
    public String eventId;

    public ExposureInfo() {
    }

    public ExposureInfo(String eventId) {
        this.eventId = eventId;
    }
}
