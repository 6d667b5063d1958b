package com.cylavik.nc.core.sort;

import java.util.HashMap;
import java.util.Map;

/**
 * The sort and filter choices that the car list pages share, by key, for the app's lifetime.
 */
public class SortDataManager {

    private static final SortDataManager INSTANCE = new SortDataManager();

    private final Map<String, String> values = new HashMap<>();

    public static SortDataManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        values.clear();
    }
}
