package com.cylavik.nc.core.sort;

import com.cylavik.nc.core.sort.model.SortItem;

import java.util.ArrayList;
import java.util.HashMap;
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
}
