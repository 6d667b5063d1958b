/*
 * Banner data for the mid-page slot: it reuses the top banner's list data, adds a title and more
 * link set only through setters, and reports TYPE_MID_BANNER as its item type.
 */
package com.cylavik.nc.home.agent.midbanner.model;

import com.cylavik.nc.home.agent.banner.model.TopBannerModel;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

public class MidBannerModel extends TopBannerModel {

    // the module's title and "more" link
    private String title;
    private String moreUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_MID_BANNER.getType();
    }
}
