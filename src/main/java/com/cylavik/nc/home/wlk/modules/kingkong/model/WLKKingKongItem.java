/*
 * KingKongItem variant whose buildId returns the type value of HomeTypeEnum.TYPE_WLK_KONG_KIM.
 */
package com.cylavik.nc.home.wlk.modules.kingkong.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;

public class WLKKingKongItem extends KingKongItem {

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_WLK_KONG_KIM.getType();
    }
}
