/*
 * Builds and binds one carousel page. createView inflates the page and sizes its container and
 * image. updateUI sizes them again, loads the image URL and attaches click tracking through
 * BannerViewModel. container and image are only assigned in createView, so updateUI depends on
 * createView having run on the same holder. isAgent selects the click event id and whether link
 * exposure is reported.
 */
package com.cylavik.nc.home.agent.banner.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.banner.CBPageAdapter;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.banner.model.TopBannerModel;
import com.cylavik.nc.home.agent.banner.viewmodel.BannerViewModel;
import com.cylavik.nc.home.statistic.AgentExposureInfoUtls;

public class HomeBannerHolderView implements CBPageAdapter.Holder<TopBannerModel.DataBean> {
    private FrameLayout container;
    private SimpleDraweeView image;
    private boolean isAgent;
    /**
     * Visible page height. The image height is the full picture height, and from BannerView these
     * are bannerHeight and bannerFullHeight.
     */
    private int containerHeight;
    private int imageHeight;
    private BannerViewModel viewModel;
    private View parentView;

    public HomeBannerHolderView(boolean isAgent, int containerHeight, int imageHeight, BannerViewModel viewModel, final View parentView) {
        this.isAgent = isAgent;
        this.containerHeight = containerHeight;
        this.imageHeight = imageHeight;
        this.viewModel = viewModel;
        this.parentView = parentView;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.nc_home_item_home_banner_layout, null);
        container = view.findViewById(R.id.fl_banner_container);
        image = view.findViewById(R.id.iv_banner_img);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        adjustLayout();
        return view;
    }

    /**
     * 容器高度设为 containerHeight，图片高度设为 imageHeight，
     * 并通过 topMargin 让图片贴住容器底部
     */
    private void adjustLayout() {
        LinearLayout.LayoutParams cLp = (LinearLayout.LayoutParams) container.getLayoutParams();
        FrameLayout.LayoutParams iLp = (FrameLayout.LayoutParams) image.getLayoutParams();
        if (cLp.height != containerHeight) {
            cLp.height = containerHeight;
            container.setLayoutParams(cLp);
        }
        // A negative margin lifts the image above the container's top so the two bottoms line up.
        // With a 432 container and a 576 image the margin is -144, which hides the image's top 144
        // px.
        int topMargin = containerHeight - imageHeight;
        // Params are only reset when a value differs, which avoids a relayout on every bind.
        if (iLp.height != imageHeight || iLp.topMargin != topMargin) {
            iLp.height = imageHeight;
            iLp.topMargin = topMargin;
            image.setLayoutParams(iLp);
        }
    }

    @Override
    public void updateUI(Context context, final int position, final TopBannerModel.DataBean data) {
        // Runs on every bind and does nothing when the params already match.
        adjustLayout();
        // An empty or null URL skips image loading, exposure tracking and click binding.
        if (TextUtils.isEmpty(data.getImageUrl())) {
            return;
        }
        Uri uri = Uri.parse(data.getImageUrl());
        image.setImageURI(uri);
        // With isAgent false, as BannerView passes it, the second id is used and exposure tracking
        // is skipped.
        String eventId = isAgent ? "95727836" : "110110001000002";
        if (isAgent) {
            AgentExposureInfoUtls.trackLinkExposure(parentView, data.getTitle(), data.getLinkUrl(), position);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) {
                    // position and data are captured per bind, so a click reports the page last
                    // bound here. A null viewModel drops the click, including the navigation.
                    viewModel.trackClick(eventId, position, data.getLinkUrl(), data.getTitle());
                }
            }
        });
    }
}
