/*
 * Marks a home-feed item as the new-car footer by returning the type of TYPE_NEWCAR_FOOTER from
 * createType.
 */
package com.cylavik.nc.home.agent.newcar.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

/**
 * 尾部 Model
 *
 */
public class FooterModel extends BaseHomeItemModel {

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_NEWCAR_FOOTER.getType();
    }

}
