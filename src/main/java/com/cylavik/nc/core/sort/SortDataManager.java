package com.cylavik.nc.core.sort;

import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.core.filter.model.FilterValueWithField;

import java.util.HashMap;
import java.util.List;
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

    /** The chosen filter values, as the list's label row shows them (FilterStore holds them). */
    public List<FilterValueWithField> getSortItems() {
        return FilterStore.getInstance().getSelectedItems();
    }

    /** The first chosen value of the given filter, or null when none is chosen. */
    public FilterValueWithField getSortItem(String key) {
        for (FilterValueWithField item : getSortItems()) {
            if (key.equals(item.fieldName)) {
                return item;
            }
        }
        return null;
    }
}
