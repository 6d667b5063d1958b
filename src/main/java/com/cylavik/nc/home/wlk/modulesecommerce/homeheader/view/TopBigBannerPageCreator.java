/*
 * Creates banner pages: gives the banner widget the page layout id and wraps each inflated page in
 * a TopBigBannerHolder. HomeHeaderView installs it on its banner.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view;

import android.view.View;

import com.cylavik.nc.core.widget.maodoubanner.holder.CBViewHolderCreator;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.R;

public class TopBigBannerPageCreator implements CBViewHolderCreator {
    @Override
    public Holder createHolder(View itemView) {
        return new TopBigBannerHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nc_home_item_page_big_banner;
    }
}
