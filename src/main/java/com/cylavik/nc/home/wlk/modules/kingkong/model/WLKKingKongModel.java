/*
 * A KingKongModel whose only change is returning the TYPE_WLK_KONG_KIM home item type from
 * createType.
 */
package com.cylavik.nc.home.wlk.modules.kingkong.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;

/**
 * 流量位的金刚位model
 */
public class WLKKingKongModel extends KingKongModel {

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_KONG_KIM.getType();
    }

}
