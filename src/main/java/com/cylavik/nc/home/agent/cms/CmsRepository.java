/*
 * Drives a CmsRequest in the same way: loading and releasing both restart the request, and
 * readiness is the flag the request sets once a response has been handled.
 */
package com.cylavik.nc.home.agent.cms;

import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.NetResult;

public class CmsRepository extends BaseRepository<NetResult> {
    private CmsRequest request = new CmsRequest();

    protected CmsRepository() {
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
