/*
 * Static lookups that take the channel service from NewCarNetwork and the API service from
 * CommonApiClient, so callers need not know which client owns which service.
 */
package com.cylavik.newcar.network.provider;

import com.cylavik.newcar.network.ApiService;
import com.cylavik.newcar.network.ChannelService;
import com.cylavik.newcar.network.CommonApiClient;
import com.cylavik.newcar.network.NewCarNetwork;

public final class ServiceProvider {

    public static ChannelService getChannelService(){
        return NewCarNetwork.getInstance().getChannelService();
    }

    public static ApiService getApiService() {
        return CommonApiClient.getInstance().getApiService();
    }
}
