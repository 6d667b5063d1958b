/*
 * A HomeLiveModel whose only change is returning the TYPE_WLK_LIVE home item type from createType.
 */
package com.cylavik.nc.home.wlk.modules.live.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.live.model.HomeLiveModel;

public class WLKHomeLiveModel extends HomeLiveModel {

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_LIVE.getType();
    }
}
