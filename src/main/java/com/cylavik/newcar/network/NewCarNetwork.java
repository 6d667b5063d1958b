/*
 * Follows the CommonApiClient pattern, but on BaseApiClient and for ChannelService. The
 * constructor creates the proxy once through createService, and getInstance returns the instance
 * that the LazySingleton holder creates.
 */
package com.cylavik.newcar.network;

import com.cylavik.nc.core.network.BaseApiClient;
import common.core.base.LazySingleton;

public class NewCarNetwork extends BaseApiClient {

    private ChannelService channelService;

    private static final LazySingleton<NewCarNetwork> holder = new LazySingleton<NewCarNetwork>() {
        @Override
        protected NewCarNetwork create() {
            return new NewCarNetwork();
        }
    };

    private NewCarNetwork() {
        super();
        this.channelService = createService(ChannelService.class);
    }

    public static NewCarNetwork getInstance() {
        return holder.get();
    }

    public ChannelService getChannelService() {
        return channelService;
    }
}
