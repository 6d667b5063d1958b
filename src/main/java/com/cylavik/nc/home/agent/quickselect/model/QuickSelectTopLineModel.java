/*
 * List item with no data of its own; its only role is to report the TYPE_QUICK_SELECT_TOP_LINE
 * type. The repository places one at the head of each built list.
 */
package com.cylavik.nc.home.agent.quickselect.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

public class QuickSelectTopLineModel extends BaseHomeItemModel {
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_QUICK_SELECT_TOP_LINE.getType();
    }
}
