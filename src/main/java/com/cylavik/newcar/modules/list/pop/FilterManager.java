package com.cylavik.newcar.modules.list.pop;

import com.cylavik.newcar.utils.NValue;

import java.util.HashMap;

/**
 * The car list's chosen filters, by request key (sort, brand, price ...), shared by the pages that
 * set them (home, the filter popups) and the list that sends them. getParams, getFilters and
 * getSelectedFilters are the one map under the names its callers use.
 */
public class FilterManager {

    private static final FilterManager INSTANCE = new FilterManager();

    private final HashMap<String, NValue> params = new HashMap<>();

    public static FilterManager getInstance() {
        return INSTANCE;
    }

    private FilterManager() {
    }

    public HashMap<String, NValue> getParams() {
        return params;
    }

    public HashMap<String, NValue> getFilters() {
        return params;
    }

    public HashMap<String, NValue> getSelectedFilters() {
        return params;
    }

    public void clear() {
        params.clear();
    }
}
