package com.cylavik.nc.home.wlk.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.base.model.ContentTitleModel;

/**
 * Reuses ContentTitleModel's fields (rightLink and rightName are the "more" link and text) but
 * reports itself as the header item type; it adds a subtitle and whether the "more" entry shows.
 */
public class ContentTitleNewModel extends ContentTitleModel {

    public String subTitle;

    public boolean showMore;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_HEADER.getType();
    }
}
