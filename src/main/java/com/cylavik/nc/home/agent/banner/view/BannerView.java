/*
 * Shows a paged image carousel whose pages come from HomeBannerHolderView, created through a
 * holder-creator lambda that reads bannerHeight and bannerFullHeight when each holder is built.
 * Those two heights are only set in setBannerSize, so it must run before pages are created or the
 * holders get zero heights. setBannerData pushes the model's list into the carousel, then turns on
 * auto-turning with dot indicators for two or more items, or turns both off for a single item.
 */
package com.cylavik.nc.home.agent.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.banner.model.TopBannerModel;
import com.cylavik.nc.home.agent.base.view.BaseBannerView;

/**
 * description 幻灯/banner
 */

public class BannerView extends BaseBannerView<TopBannerModel> {
    /**
     * Set once by initView, which every constructor calls; inflating with attachToRoot true makes
     * the carousel a child of this view.
     */
    private ConvenientBanner banner;
    private int bannerHeight;
    private int bannerFullHeight;

    public BannerView(Context context) {
        super(context);
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        banner = (ConvenientBanner) LayoutInflater.from(context).inflate(R.layout.nc_home_layout_home_banner,
            this,
            true).findViewById(R.id.home_banner);
        banner.setHolderCreator(this::createHolder);
    }

    private HomeBannerHolderView createHolder() {
        return new HomeBannerHolderView(
            false,
            bannerHeight,
            bannerFullHeight,
            viewModel,
            this);
    }

    @Override
    public void setBannerSize(int baseWidth, int baseHeight) {
        computeSize(baseWidth, baseHeight);
        // The cast only holds while the carousel's layout params are FrameLayout params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // If autoPlay is on and the height already matches, nothing is touched; if autoPlay is
        // off, the carousel shrinks to 1 px and becomes invisible rather than gone, so it keeps
        // its place in layout.
        if (lp.height != bannerHeight && autoPlay) {
            lp.height = bannerHeight;
            banner.setLayoutParams(lp);
            banner.setVisibility(VISIBLE);
        } else if (!autoPlay) { // 不展示时压缩高度并隐藏
            lp.height = 1;
            banner.setVisibility(INVISIBLE);
            banner.setLayoutParams(lp);
        }
    }

    /**
     * Floors both inputs at 200, then scales them from a 750-unit design width to the screen
     * width, with baseWidth driving the visible height. On a 1080 px screen with 300 and 400:
     * bannerHeight = 300*1080/750 = 432 and bannerFullHeight = 400*1080/750 = 576. An input of 100
     * is first raised to 200, which gives 288. Multiplying before dividing keeps the integer
     * result precise.
     */
    private void computeSize(int baseWidth, int baseHeight) {
        int width = DisplayUtil.getScreenWidth();
        //兜底处理
        int height = baseHeight < 200 ? 200 : baseHeight;
        baseWidth = baseWidth < 200 ? 200 : baseWidth;
        bannerHeight = baseWidth * width / 750;
        bannerFullHeight = height * width / 750;
        // Caps the visible height at the full height, so the holder's image top margin (container
        // height minus image height) is zero or negative.
        bannerHeight = bannerHeight > bannerFullHeight ? bannerFullHeight : bannerHeight;
    }

    @Override
    public void setBannerData(TopBannerModel model) {
        // A null model is ignored, which keeps the previous pages and turning state.
        if (model != null) {
            banner.setData(model.getDataList());
            configureBanner(banner, model);
        }
    }

    private void configureBanner(ConvenientBanner banner, TopBannerModel topBannerModel) {
        // An empty list returns before any turning change, so the earlier indicator and auto-turn
        // settings stay in effect.
        if (Utils.isListEmpty(topBannerModel.getDataList())) {
            return;
        }
        if (topBannerModel.getDataList().size() > 1) {
            banner.setTurning(true);
            // Two or more pages get a two-state dot indicator and auto-turn every 5000 ms.
            banner.setPageIndicator(new int[]{R.drawable.nc_home_banner_dot, R.drawable.nc_home_banner_dot_cur})
                .setPointViewVisible(true)
                .startTurning(5000L);
        } else {
            banner.setTurning(false);
            // A single page gets no indicator, and any turning already running is stopped.
            banner.setPageIndicator((int[]) null).setPointViewVisible(false);
            if (banner.isTurning()) {
                banner.stopTurning();
            }
        }
    }

}
