package com.cylavik.nc.core.network;

import java.util.ArrayList;
import java.util.List;

import common.core.network.LiveDataResult;

/**
 * Holds the requests of one page so that they can be cancelled together.
 */
public class NetworkClient {

    private final List<LiveDataResult<?>> requests = new ArrayList<>();

    public void cancelRequests() {
        for (LiveDataResult<?> request : requests) {
            request.cancelCall();
        }
        requests.clear();
    }
}
