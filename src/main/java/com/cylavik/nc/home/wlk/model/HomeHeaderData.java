/*
 * Section-header list item for the home page, whose id is the header entry of the home type enum.
 */
package com.cylavik.nc.home.wlk.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.base.model.TitleModel;

public class HomeHeaderData extends TitleModel {

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_HEADER.getType();
    }

    // the header's title and its "more" link
    public String title;
    public String link;
}
