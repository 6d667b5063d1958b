package com.cylavik.nc.search.module.searchsuggestion.pojo;

/**
 * One suggestion group: the CarEntity type it takes, its title, and how many of its matches are
 * shown at most.
 */
public class SearchSuggestionItemConfig {
    public String type;
    public String title;
    public int maxCount;

    public SearchSuggestionItemConfig(String type, String title, int maxCount) {
        this.type = type;
        this.title = title;
        this.maxCount = maxCount;
    }
}
