/*
 * Gives subclasses two LiveService clients, one built by LiveRequest and one by TicketRequest.
 */
package com.cylavik.nc.live.network;

/**
 * 仓库
 */
public class LiveRepository {
    /**
     * Retrofit的 Service
     */
    protected final LiveService liveService = LiveRequest.getInstance().getLiveService();
    protected final LiveService ticketService = TicketRequest.getInstance().getLiveService();

}
