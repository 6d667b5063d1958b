package com.cylavik.nc.core.sort;

import com.cylavik.nc.core.filter.model.FilterValueWithField;
import com.cylavik.nc.core.filter.model.SortFilterData;
import com.cylavik.nc.core.filter.model.SortFilterItem;
import com.cylavik.nc.core.sort.model.SortItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sort and filter choices that the car list pages share, by key, for the app's lifetime.
 */
public class SortDataManager {

    private static final SortDataManager INSTANCE = new SortDataManager();

    private final Map<String, String> values = new HashMap<>();

    /** The chosen values of the older native car list, in the order they were chosen. */
    private final List<SortItem> sortItems = new ArrayList<>();

    public static SortDataManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        values.clear();
        sortItems.clear();
    }

    public List<SortItem> getSortItems() {
        return sortItems;
    }

    /** The chosen value under the given key, or null when none is chosen. */
    public SortItem getSortItem(String key) {
        for (SortItem item : sortItems) {
            if (key.equals(item.key)) {
                return item;
            }
        }
        return null;
    }

    /** The chosen values, as the older list's label row shows them. */
    public List<SortItem> getFilters() {
        return sortItems;
    }

    /** The chosen values under the given key as one dimension, or null when none is chosen. */
    public SortFilterData getSortData(String key) {
        SortFilterData data = null;
        for (SortItem item : sortItems) {
            if (key.equals(item.key)) {
                if (data == null) {
                    data = new SortFilterData();
                    data.key = key;
                }
                SortFilterItem filterItem = new SortFilterItem();
                filterItem.name = item.text;
                filterItem.value = item.value;
                filterItem.selected = true;
                data.items.add(filterItem);
            }
        }
        return data;
    }

    /**
     * The list request's parameters: each key with its chosen values joined by ",", URL-encoded
     * when asked.
     */
    public Map<String, String> getFilterParams(boolean encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        for (SortItem item : sortItems) {
            String value = params.containsKey(item.key) ? params.get(item.key) + "," + item.value : item.value;
            params.put(item.key, value);
        }
        if (encoded) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    entry.setValue(URLEncoder.encode(entry.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always there
                }
            }
        }
        return params;
    }

    /** Drops the chosen value that a label shows. */
    public void removeFilter(FilterValueWithField value) {
        sortItems.remove(value);
    }
}
