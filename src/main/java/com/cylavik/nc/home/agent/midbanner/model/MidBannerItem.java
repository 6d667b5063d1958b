/*
 * Mid-page banner entry that reuses the banner model, reports the mid-banner home type as its id,
 * and carries image and banner heights that callers set.
 */
package com.cylavik.nc.home.agent.midbanner.model;

import com.cylavik.nc.home.agent.banner.model.BannerModel;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

public class MidBannerItem extends BannerModel {
    @Override
    protected Integer buildId() {
        // Every instance reports this same id.
        return HomeTypeEnum.TYPE_MID_BANNER.getType();
    }

    // the banner's picture height and the whole banner's height
    private int imageHeight;
    private int bannerHeight;

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }
}
