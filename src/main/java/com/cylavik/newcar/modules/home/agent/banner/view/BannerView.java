/*
 * Wraps a ConvenientBanner carousel inflated from layout_home_banner. setBannerSize scales the
 * given design size to the screen and sets the banner height. When hasData, taken from
 * BaseBannerView, is false, it collapses and hides the banner instead, and it posts a
 * BannerShowEvent either way. setBannerData installs a holder creator whose BannerItemViews read
 * bannerWidth and bannerHeight when they are created, so those items use the sizes last computed
 * by setBannerSize. It then enables or disables turning based on the page count.
 */
package com.cylavik.newcar.modules.home.agent.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.banner.BannerHolderCreator;
import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.newcar.R;
import com.cylavik.newcar.event.BannerShowEvent;
import com.cylavik.newcar.modules.home.agent.base.view.BannerItemView;
import com.cylavik.newcar.modules.home.agent.base.view.BaseBannerView;
import com.cylavik.newcar.network.model.BannerModel;

import common.core.mvvm.view.CellBindable;

import org.greenrobot.eventbus.EventBus;

public class BannerView extends BaseBannerView implements CellBindable {

    private int bannerWidth;
    private int bannerHeight;

    private ConvenientBanner banner;

    public BannerView(Context context) {
        super(context);
        initBanner(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner(context);
    }

    private void initBanner(Context context) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.layout_home_banner, this, true);
        banner = (ConvenientBanner) view.findViewById(R.id.home_banner);
    }

    @Override
    public void setBannerSize(int width, int height) {
        computeSize(width, height);
        // The cast requires the banner's parent in layout_home_banner to give it LinearLayout
        // params.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The height is set to bannerWidth, which computeSize has made the smaller side, so the
        // banner is square-limited. With data and a matching height nothing changes. Without data
        // the banner shrinks to 1 px and becomes invisible.
        if (lp.height != bannerWidth && hasData) {
            lp.height = bannerWidth;
            banner.setLayoutParams(lp);
            banner.setVisibility(VISIBLE);
        } else if (!hasData) {
            lp.height = 1;
            banner.setVisibility(INVISIBLE);
            banner.setLayoutParams(lp);
        }
        // The event is posted on every call, with or without data.
        EventBus.getDefault().post(new BannerShowEvent(hasData));
    }

    private void computeSize(int width, int height) {
        // Sizes are in 750-wide design units, each clamped to at least 200, then scaled to the
        // screen. On a 1080 px screen, 750 by 300 gives 1080 and 432, and bannerWidth then becomes
        // 432.
        int screenWidth = ResourceUtils.getScreenWidth();
        int minWidth = 200;
        int minHeight = 200;

        width = width < minWidth ? minWidth : width;
        height = height < minHeight ? minHeight : height;

        bannerWidth = screenWidth * width / 750;
        bannerHeight = screenWidth * height / 750;

        // bannerWidth keeps the smaller of the two scaled sides.
        bannerWidth = bannerWidth > bannerHeight ? bannerHeight : bannerWidth;
    }

    @Override
    public void setBannerData(BannerModel model) {
        // Each call sets a new holder creator. Every holder is a BannerItemView built with the
        // current sizes, the base class's bannerService and this view.
        banner.setPages(new BannerHolderCreator() {
            @Override
            public Object createHolder() {
                return createItemView();
            }

            public BannerItemView createItemView() {
                return new BannerItemView(false, bannerWidth, bannerHeight, bannerService, BannerView.this);
            }
        }, model.mData);

        configureBanner(banner, model);
    }

    /**
     * 配置banner
     */
    private void configureBanner(ConvenientBanner banner, BannerModel model) {
        // More than one page turns on auto-turning every 5000 ms, looping and dot indicators. One
        // page or none removes the indicators, turns looping off and stops any turning still
        // running.
        if (model.mData.size() > 1) {
            banner.setTurning(true);
            banner.setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_dot_cur})
                    .setCanLoop(true)
                    .setAutoTurningTime(5000L);
        } else {
            banner.setTurning(false);
            banner.setPageIndicator((int[]) null).setCanLoop(false);
            if (banner.isTurning()) {
                banner.stopTurning();
            }
        }
    }
}
