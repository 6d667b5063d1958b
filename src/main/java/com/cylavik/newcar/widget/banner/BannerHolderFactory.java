package com.cylavik.newcar.widget.banner;

import com.cylavik.nc.core.widget.banner.CBPageAdapter;
import com.cylavik.newcar.widget.banner.holder.BannerViewHolderCallback;

/**
 * Makes the holder of each banner page, under the older names; ConvenientBanner.setPages takes it.
 */
public interface BannerHolderFactory extends CBPageAdapter.HolderCreator {

    @Override
    BannerViewHolderCallback createHolder();
}
