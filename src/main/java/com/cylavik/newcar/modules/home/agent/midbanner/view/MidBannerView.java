/*
 * Sizes and fills the middle ad banner. setBannerSize derives a pixel height from the picture size
 * and screen width and applies it to the ConvenientBanner. setBannerData supplies pages whose
 * BannerItemView holders receive the computed heights. The heights live in fields, so the size set
 * before new page holders are created decides what they get. Paging and dot indicators are
 * switched on only for more than one page.
 */
package com.cylavik.newcar.modules.home.agent.midbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.banner.BannerHolderCreator;
import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.agent.base.view.BannerItemView;
import com.cylavik.newcar.modules.home.agent.base.view.BaseBannerView;
import com.cylavik.newcar.network.model.BannerModel;

import common.core.mvvm.view.CellBindable;

/**
 * 中广告
 */

public class MidBannerView extends BaseBannerView implements CellBindable {

    private ConvenientBanner banner;

    /**
     * Both heights stay zero until computeBannerHeight runs.
     */
    private int bannerHeight = 0;
    private int maxHeight = 0;

    public MidBannerView(Context context) {
        super(context);
        initView(context);
    }

    public MidBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MidBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_home_mid_banner, this, true);
        banner = (ConvenientBanner) view.findViewById(R.id.home_mid_banner);
    }

    @Override
    public void setBannerSize(int width, int height) {
        computeBannerHeight(width, height);
        // The cast requires the banner's layout params to be LinearLayout.LayoutParams. They are
        // reassigned only when the height actually changes, which avoids a needless layout
        // request.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        if (layoutParams.height != bannerHeight) {
            layoutParams.height = bannerHeight;
            banner.setLayoutParams(layoutParams);
        }
    }

    public void computeBannerHeight(int picWidth, int picHeight) {
        //Banner 距离 Page 左右距离 16dp
        int parentWidth = ResourceUtils.getScreenWidth() - 2 * ResourceUtils.dip2px(16.0F);
        int picMaxHeight = picHeight;
        int minWidth = 200;
        //如果小于200，则取200
        if (picMaxHeight < minWidth) {
            picMaxHeight = minWidth;
        }
        if (picWidth < minWidth) {
            picWidth = minWidth;
        }

        // Scales against a 686 base with integer division, then caps at the scaled picture height.
        // For example, with parentWidth 984 and a 686x300 picture, 686*984/686=984 and
        // 300*984/686=430, so the banner is 430 high.
        bannerHeight = picWidth * parentWidth / 686;
        maxHeight = picMaxHeight * parentWidth / 686;
        bannerHeight = bannerHeight > maxHeight ? maxHeight : bannerHeight;
    }

    @Override
    public void setBannerData(BannerModel model) {
        banner.setPages(new BannerHolderCreator() {
            @Override
            public Object createHolder() {
                return createItemView();
            }

            public BannerItemView createItemView() {
                // Each holder captures the heights as they are when it is created, along with the
                // inherited bannerService and this view.
                return new BannerItemView(true, bannerHeight, maxHeight, bannerService, MidBannerView.this);
            }
        }, model.mData);

        // 设置指示器
        configureBanner(banner, model);
    }

    private void configureBanner(ConvenientBanner banner, BannerModel model) {
        // 启动翻页
        if (model.mData.size() > 1) {
            banner.setTurning(true);
            banner.setPointViewsMargin(14);
            banner.setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_dot_cur}).setPointViewVisible(true).startTurning(5000L);
        } else {
            banner.setTurning(false);
            banner.setPageIndicator((int[]) null).setPointViewVisible(false);
            if (banner.isTurning()) {
                banner.stopTurning();
            }
        }
    }
}
