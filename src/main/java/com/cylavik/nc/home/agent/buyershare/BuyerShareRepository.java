/*
 * Drives a BuyerShareRequest: loading and releasing both restart the request, and readiness is the
 * request's flag, which stays false from the start of a request until a response has been handled.
 */
package com.cylavik.nc.home.agent.buyershare;

import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.NetResult;

public class BuyerShareRepository extends BaseRepository<NetResult> {
    private BuyerShareRequest request = new BuyerShareRequest();

    protected BuyerShareRepository() {
        super(null);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        request.applyCode(0);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        request.applyCode(0);
    }

    @Override
    public boolean isReady() {
        return request.isRequesting();
    }
}
