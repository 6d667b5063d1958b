/*
 * Ties a base repository's load and release lifecycle to its own request object: onLoad and
 * onRelease both run the base step first and then pass code 0 to the request, and readiness is
 * read from the request's isRequesting flag.
 */
package com.cylavik.nc.home.agent.tofu;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.base.IHomeRequest;

import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.NetResult;
import common.core.mvvm.viewmodel.Resource;

public class ToFuRepository extends BaseRepository<NetResult> {

    private IHomeRequest<LiveData<Resource<JsonObject>>> homeRequest = new HomeRequest();

    protected ToFuRepository() {
        super(null);
    }


    @Override
    public void onLoad() {
        super.onLoad();
        homeRequest.applyCode(0);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        homeRequest.applyCode(0);
    }

    @Override
    public boolean isReady() {
        return homeRequest.isRequesting();
    }
}
