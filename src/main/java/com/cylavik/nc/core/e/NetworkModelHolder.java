/*
 * Wraps one search keyword in a final public field fixed at construction.
 */
package com.cylavik.nc.core.e;

import com.cylavik.nc.core.network.model.SearchKeyword;

public class NetworkModelHolder {
    public final SearchKeyword networkModel;

    public NetworkModelHolder(SearchKeyword networkModel) {
        this.networkModel = networkModel;
    }
}
