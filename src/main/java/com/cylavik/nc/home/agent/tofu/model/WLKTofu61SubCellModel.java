package com.cylavik.nc.home.agent.tofu.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

/**
 * Keeps the parent's content and only changes the view type.
 */
public class WLKTofu61SubCellModel extends Tofu61SubCellModel {
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_TOFU_SUB.getType();
    }
}
