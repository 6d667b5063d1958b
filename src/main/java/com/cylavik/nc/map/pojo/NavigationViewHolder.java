package com.cylavik.nc.map.pojo;

import androidx.databinding.ObservableField;

/**
 * The store card of the map page: the name, address and distance texts that the page's binding
 * shows.
 */
public class NavigationViewHolder {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
}
