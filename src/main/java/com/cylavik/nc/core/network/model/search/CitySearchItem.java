/*
 * Wraps a city list item as a search result whose title is the city name and whose search type
 * marks it as a city.
 */
package com.cylavik.nc.core.network.model.search;

import com.cylavik.nc.core.network.model.city.CityListResponse.LetterGroup.CityItem;

/**
 * 城市Item
 */
public class CitySearchItem extends ResultWrapper<CityItem> {

    public CitySearchItem(CityItem data) {
        super(data);
    }

    @Override
    public String getTitle() {
        return data.name;
    }

    @Override
    public String getSearchType() {
        return "search_type_city";
    }
}
