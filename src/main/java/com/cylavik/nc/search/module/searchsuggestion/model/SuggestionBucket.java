/*
 * Holds one suggestion type's config entry and the filter options collected for it, up to that
 * entry's cap.
 */
package com.cylavik.nc.search.module.searchsuggestion.model;

import com.cylavik.nc.core.network.model.FilterOption;

import java.util.ArrayList;
import java.util.List;

public class SuggestionBucket {
    public SuggestionItem config;
    public List<FilterOption> items = new ArrayList<>();

    public SuggestionBucket(SuggestionItem config) {
        this.config = config;
    }
}
