/*
 * A list entry with no data of its own, whose buildId returns HomeTypeEnum's
 * TYPE_QUICK_SELECT_TOP_LINE value.
 */
package com.cylavik.nc.home.agent.quickselect.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

public class QuickSelectTopLineItem extends ListItem {

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_QUICK_SELECT_TOP_LINE.getType();
    }
}
