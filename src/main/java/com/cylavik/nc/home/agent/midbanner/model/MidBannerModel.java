package com.cylavik.nc.home.agent.midbanner.model;

import com.cylavik.nc.home.agent.banner.model.TopBannerModel;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

/**
 * Same data shape as TopBannerModel; only the reported type differs.
 */
public class MidBannerModel extends TopBannerModel {
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_MID_BANNER.getType();
    }
}
