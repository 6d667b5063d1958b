package com.cylavik.nc.core.network.model.search;

import com.cylavik.nc.core.network.model.TextLabel;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

/**
 * A search result (a car series or a city) around the entity the server sent. Subclasses read
 * their fields from entity; what a kind of result doesn't carry stays null.
 */
public abstract class SCBean<T> {

    public T entity;

    public SCBean(T entity) {
        this.entity = entity;
    }

    public abstract String getName();

    /**
     * search_type_car or search_type_city.
     */
    public abstract String getSearchType();

    public String getType() {
        return null;
    }

    public String getExtraText() {
        return null;
    }

    public String getLink() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public MTIModel getMti() {
        return null;
    }

    public void setMti(MTIModel mti) {
    }

    public List<TextLabel> getTitleLabels() {
        return null;
    }
}
