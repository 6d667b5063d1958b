package com.cylavik.nc.core.network.model.search;

/**
 * A row of the search results (a car option or a city) around the data it shows. Subclasses read
 * their fields from data; what a kind of result doesn't carry stays null.
 */
public abstract class ResultWrapper<T> {

    public T data;

    public ResultWrapper(T data) {
        this.data = data;
    }

    public abstract String getTitle();

    /**
     * search_type_car or search_type_city.
     */
    public abstract String getSearchType();

    public String getCode() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public String getLink() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }
}
