/*
 * Supplies an ordered list of suggestion types through a single instance created on the first
 * getInstance call: brand, capped at three items, then detail.
 */
package com.cylavik.nc.search.module.searchsuggestion.model;

import common.core.base.LazySingleton;

import java.util.ArrayList;
import java.util.List;

public class SuggestionConfig {

    private static final LazySingleton<SuggestionConfig> singleton = new LazySingleton<SuggestionConfig>() {
        @Override
        protected SuggestionConfig create() {
            return new SuggestionConfig();
        }
    };

    private List<SuggestionItem> items = new ArrayList<>();

    private SuggestionConfig() {
        items.add(new SuggestionItem("brand", "品牌", 3));
        // Integer.MAX_VALUE means the detail type has no practical limit on how many items it
        // keeps.
        items.add(new SuggestionItem("detail", "车型", Integer.MAX_VALUE));
    }

    public static SuggestionConfig getInstance() {
        return singleton.get();
    }

    public List<SuggestionItem> getItems() {
        return items;
    }
}
