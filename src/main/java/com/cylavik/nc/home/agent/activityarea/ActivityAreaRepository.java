/*
 * Repository for the home activity area that hands all work to one ActivityAreaRequest. Both
 * loading and releasing start a new fetch, and it reports ready once the latest fetch has
 * answered.
 */
package com.cylavik.nc.home.agent.activityarea;

import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.NetResult;

/**
 * 首页活动区域
 */
public class ActivityAreaRepository extends BaseRepository<NetResult> {
    private ActivityAreaRequest request = new ActivityAreaRequest();

    protected ActivityAreaRepository() {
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
