/*
 * LiveListItem variant whose buildId returns the type value of HomeTypeEnum.TYPE_WLK_LIVE.
 */
package com.cylavik.nc.home.wlk.modules.live.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.live.model.LiveListItem;

public class WLKLiveItem extends LiveListItem {

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_WLK_LIVE.getType();
    }
}
