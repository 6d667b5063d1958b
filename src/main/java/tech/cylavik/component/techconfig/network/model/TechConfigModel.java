package tech.cylavik.component.techconfig.network.model;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * A config load's data: the config file's content (JSON text) and the beacons' results.
 */
public class TechConfigModel {
    public JsonElement content;
    public String timestamp;
    public List<BeaconResult> results;

    public static class BeaconResult {
        public String key;
        public BeaconValue value;
    }

    public static class BeaconValue {
        public String result;
        /**
         * The beacon's parameters, JSON text.
         */
        public String params;
    }
}
