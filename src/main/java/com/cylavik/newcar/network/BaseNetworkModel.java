package com.cylavik.newcar.network;

import com.cylavik.newcar.network.provider.ServiceProvider;

public abstract class BaseNetworkModel {

    protected ChannelService channelService;

    protected ApiService apiService;

    /**
     * Subclasses get both services from the shared singleton clients when they are constructed.
     */
    protected BaseNetworkModel(){
        channelService = ServiceProvider.getChannelService();
        apiService = ServiceProvider.getApiService();
    }
}
