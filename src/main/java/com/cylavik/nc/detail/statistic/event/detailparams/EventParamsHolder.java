/*
 * Carries an event id and a string param map for ConfigurableStatisticEvent.applyParams.
 */
package com.cylavik.nc.detail.statistic.event.detailparams;

import java.util.HashMap;
import java.util.Map;

public class EventParamsHolder {
    public String eventId;
    public Map<String, String> params = new HashMap<>();
}
