/*
 * Repository for the new-car module that owns one NewCarRequest. Loading and releasing both
 * restart that request with code 0, and readiness becomes true once the request's callback has
 * run.
 */
package com.cylavik.nc.home.agent.newcar;

import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.NetResult;

/**
 * 新车推荐
 */
public class NewCarRepository extends BaseRepository<NetResult> {
    private NewCarRequest request = new NewCarRequest();

    protected NewCarRepository() {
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
