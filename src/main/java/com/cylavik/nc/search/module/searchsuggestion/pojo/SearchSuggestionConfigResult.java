/*
 * Pairs one group rule with the cars collected for it during grouping; the list starts empty and
 * is filled up to the rule's limit.
 */
package com.cylavik.nc.search.module.searchsuggestion.pojo;

import com.cylavik.nc.core.network.model.CarEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionConfigResult {
    public SearchSuggestionItemConfig config;
    public List<CarEntity> entities = new ArrayList<>();

    public SearchSuggestionConfigResult(SearchSuggestionItemConfig config) {
        this.config = config;
    }
}
