/*
 * A second shared holder of a LiveService, built the same way as LiveRequest but on
 * KongBaseRequest, so the same endpoints run through that base request's setup. LiveRepository
 * reads it as ticketService.
 */
package com.cylavik.nc.live.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

/**
 * 券Request
 */
public class TicketRequest extends KongBaseRequest {
    private static final Singleton<TicketRequest> instance = new Singleton<TicketRequest>() {
        @Override
        protected TicketRequest create() {
            return new TicketRequest();
        }
    };

    private LiveService liveService;

    private TicketRequest() {
        liveService = createService(LiveService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Passes the parent's converter factories through unchanged.
        return super.getConverterFactory();
    }

    public static TicketRequest getInstance() {
        return instance.get();
    }

    public LiveService getLiveService() {
        return liveService;
    }
}
