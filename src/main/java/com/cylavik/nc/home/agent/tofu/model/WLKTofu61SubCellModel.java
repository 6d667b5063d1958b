package com.cylavik.nc.home.agent.tofu.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

/**
 * Keeps the parent's content and changes the view type; it also knows whether a divider follows
 * the row.
 */
public class WLKTofu61SubCellModel extends Tofu61SubCellModel {

    public boolean showDivider;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_TOFU_SUB.getType();
    }
}
