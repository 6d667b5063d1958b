/*
 * Sub card that keeps every field, equality and hash of TofuSubCard but reports the
 * TYPE_WLK_TOFU_SUB type id.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

public class WlkTofuSubCard extends TofuSubCard {

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_WLK_TOFU_SUB.getType();
    }
}
