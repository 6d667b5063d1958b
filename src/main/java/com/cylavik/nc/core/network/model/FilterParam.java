package com.cylavik.nc.core.network.model;

import java.io.Serializable;

/**
 * One filter condition handed to FilterStore.addFilter: the field it filters on (type), and the
 * name shown and the value sent for it.
 */
public class FilterParam implements Serializable {
    public String type;
    public String name;
    public String value;
}
