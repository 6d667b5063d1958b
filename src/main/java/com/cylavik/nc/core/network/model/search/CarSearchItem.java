/*
 * Adapts a FilterOption into the ResultWrapper accessors used for search results, tagging each
 * item with the car search type.
 */
package com.cylavik.nc.core.network.model.search;

import com.cylavik.nc.core.network.model.FilterOption;

public class CarSearchItem extends ResultWrapper<FilterOption> {

    public CarSearchItem(FilterOption data) {
        super(data);
    }

    @Override
    public String getTitle() {
        return data.name;
    }

    @Override
    public String getCode() {
        return data.type;
    }

    @Override
    public String getImageUrl() {
        // The image URL comes from tempText and the subtitle from url, not from fields with
        // matching names.
        return data.tempText;
    }

    @Override
    public String getTag() {
        return data.value;
    }

    @Override
    public String getLink() {
        return data.link;
    }

    @Override
    public String getSubtitle() {
        return data.url;
    }

    @Override
    public String getSearchType() {
        return "search_type_car";
    }
}
