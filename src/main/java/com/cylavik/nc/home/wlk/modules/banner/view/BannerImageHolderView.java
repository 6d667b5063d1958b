/*
 * Binds one main banner entry to its item view. It loads the image through Fresco with animations
 * playing automatically, sets the shadow color from the entry's color string, flushes the data
 * binding, then reports the view to statistics along with the enable flag. initView must have set
 * the binding before updateUI runs.
 */
package com.cylavik.nc.home.wlk.modules.banner.view;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.databinding.NcHomeItemBannerBinding;
import com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

import common.core.utils.ColorUtils;

import tech.cylavik.component.log.GLog;

/**
 * 自动轮播图Item
 */

public class BannerImageHolderView extends Holder<TopMaodouBannerModel.BannerListBean> {

    private NcHomeItemBannerBinding binding;
    /**
     * Passed as the flag argument to IndexStatisticUtils on every update.
     */
    private boolean statisticsEnabled;

    public BannerImageHolderView(View itemView, boolean statisticEnable) {
        super(itemView);
        this.statisticsEnabled = statisticEnable;
    }

    @Override
    protected void initView(View itemView) {
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void updateUI(TopMaodouBannerModel.BannerListBean data) {

        // The image and shadow steps sit in separate try blocks, so a bad image URI, including a
        // null one that makes Uri.parse throw, still lets the shadow and statistics steps run.
        try {
            // 开启预览帧解码
            ImageDecodeOptions decodeOptions = new ImageDecodeOptionsBuilder()
                    .setDecodePreviewFrame(true)
                    .build();
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(data.getImage())).setImageDecodeOptions(decodeOptions).build();
            // Autoplay starts animated images as soon as they load.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setImageRequest(request)
                    .build();
            binding.bannerImage.setController(controller);
        } catch (Exception e) {
            GLog.f(BannerImageHolderView.class.getSimpleName(), e.getMessage());
        }

        try {
            // For "#336699", parseColor gives an opaque int that withAlpha combines with 0.8; an
            // unknown format or a null string throws and is logged, and the previous shadow color
            // stays.
            int shadowColor = ColorUtils.withAlpha(0.8f, Color.parseColor(data.getBannerShadowColor()));
            binding.shadowLayout.setShadowColor(shadowColor);
        } catch (Exception e) {
            GLog.f(BannerImageHolderView.class.getSimpleName(), e.getMessage());
        }

        // Applies pending binding changes at once, so the view is current before it goes to
        // statistics.
        binding.executePendingBindings();
        IndexStatisticUtils.statisticIndexWithFlag(binding.getRoot(), data.getMti(), statisticsEnabled);
    }
}
