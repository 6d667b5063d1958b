/*
 * Shows a carousel of banner pages whose height is scaled from the screen width. The layout is
 * inflated once, and each page holder is built lazily by createHolderView from the current
 * bannerHeight and maxHeight. Holders built before setBannerSize runs therefore get heights of 0.
 * setBannerData pushes the list into the banner, then switches auto-turning and dot indicators on
 * or off by item count.
 */
package com.cylavik.nc.home.agent.midbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.banner.view.HomeBannerHolderView;
import com.cylavik.nc.home.agent.base.view.BaseBannerView;
import com.cylavik.nc.home.agent.midbanner.model.MidBannerModel;

/**
 * 首页
 * 轮播图控件
 * 主要用来显示轮播逻辑
 */
public class MidBannerView extends BaseBannerView<MidBannerModel> {
    private ConvenientBanner banner;
    private int bannerHeight;
    private int maxHeight;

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
        View view = LayoutInflater.from(context).inflate(R.layout.nc_home_layout_home_mid_banner, this, true);
        banner = view.findViewById(R.id.home_mid_banner);
        banner.setHolderCreator(this::createHolderView);
    }

    private HomeBannerHolderView createHolderView() {
        // The heights are passed as int values, so a later setBannerSize call only affects holders
        // created after it.
        return new HomeBannerHolderView(true, bannerHeight, maxHeight, viewModel, this);
    }

    @Override
    public void setBannerSize(int width, int height) {
        computeSize(width, height);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Params are reassigned only when the height changes, which avoids a needless relayout.
        if (lp.height != bannerHeight) {
            lp.height = bannerHeight;
            banner.setLayoutParams(lp);
        }
    }

    /**
     * Each input is raised to at least 200, then scaled by the on-screen banner width over 686
     * (twice 343), and the height result is capped by the scaled height. Example: with a 1080 px
     * screen where 16 dp is 48 px, bannerWidth is 984. Width 686 and height 400 then give
     * bannerHeight 984 and maxHeight 400*984/686 = 573, so bannerHeight ends as 573.
     */
    public void computeSize(int width, int height) {
        int widthRatio = 343;
        float lrPadding = 16.0F;
        width = width < 200 ? 200: width;
        height = height < 200 ? 200: height;
        int bannerWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(lrPadding) * 2);
        bannerHeight = (width * bannerWidth) / (widthRatio * 2);
        maxHeight = (height * bannerWidth) / (widthRatio * 2);
        bannerHeight = bannerHeight > maxHeight ? maxHeight : bannerHeight;
    }

    @Override
    public void setBannerData(MidBannerModel model) {
        if (model == null) {
            return;
        }
        // An empty list is still handed over, but configureBanner then returns early and leaves
        // the previous turning and indicator state.
        banner.setData(model.getDataList());
        configureBanner(banner, model);
    }

    private void configureBanner(ConvenientBanner convenientBanner, MidBannerModel model) {
        int dotHeight = 14;
        long slideInterval = 5000L;
        if (Utils.isListEmpty(model.getDataList())) {
            return;
        }
        // With several items, pages turn every 5000 ms with dots spaced 14 apart. A single item
        // gets no indicator, and any running turn is stopped.
        if (model.getDataList().size() > 1) {
            convenientBanner.setTurning(true);
            convenientBanner.setPointViewsMargin(dotHeight);
            convenientBanner.setPageIndicator(new int[] {R.drawable.nc_home_banner_dot, R.drawable.nc_home_banner_dot_cur})
                    .setPointViewVisible(true).startTurning(slideInterval);
        } else {
            convenientBanner.setTurning(false);
            convenientBanner.setPageIndicator((int[]) null).setPointViewVisible(false);
            if (convenientBanner.isTurning()) {
                convenientBanner.stopTurning();
            }
        }
    }
}
