/*
 * Describes a suggestion type: the key matched to option types, a display label, and a cap on kept
 * options.
 */
package com.cylavik.nc.search.module.searchsuggestion.model;

public class SuggestionItem {
    public String key;
    public String label;
    public int maxCount = 0;

    public SuggestionItem(String key, String label, int maxCount) {
        this.key = key;
        this.label = label;
        this.maxCount = maxCount;
    }
}
