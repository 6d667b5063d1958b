/*
 * Keeps one shared, ordered list of suggestion group rules, each giving an entity type, a group
 * title and how many entries of that type may be shown.
 */
package com.cylavik.nc.search.module.searchsuggestion.pojo;

import common.core.base.Singleton;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionConfig {
    private List<SearchSuggestionItemConfig> items = new ArrayList<>();

    private static final Singleton<SearchSuggestionConfig> instance = new Singleton() {
        @Override
        protected SearchSuggestionConfig createInstance() {
            return new SearchSuggestionConfig();
        }
    };

    public static SearchSuggestionConfig getInstance() {
        return instance.get();
    }

    /**
     * Rule order here is the order groups appear in suggestions; brand keeps at most three
     * entries, while detail is effectively unlimited through Integer.MAX_VALUE.
     */
    private SearchSuggestionConfig() {
        items.add(new SearchSuggestionItemConfig("brand", "品牌", 3));
        items.add(new SearchSuggestionItemConfig("detail", "车型", Integer.MAX_VALUE));
    }

    public List<SearchSuggestionItemConfig> getItems() {
        return items;
    }
}
