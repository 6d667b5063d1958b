package com.cylavik.nc.home.wlk.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.base.model.ContentTitleModel;

/**
 * Reuses ContentTitleModel's fields but reports itself as the header item type.
 */
public class ContentTitleNewModel extends ContentTitleModel {

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_HEADER.getType();
    }
}
