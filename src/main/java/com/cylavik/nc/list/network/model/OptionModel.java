package com.cylavik.nc.list.network.model;

import com.cylavik.nc.list.carlist.FilterOptions;

/**
 * The older native list's name of the filter options ("option/list").
 */
public class OptionModel extends FilterOptions {
}
