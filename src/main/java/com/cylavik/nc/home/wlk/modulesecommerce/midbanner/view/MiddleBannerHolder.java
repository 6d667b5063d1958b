/*
 * Renders one middle banner page: it loads the item's image through Fresco, sizes the image view
 * to the ratio stored on the item, and registers the page for statistics. updateUI relies on the
 * binding that initView creates from the page's root view.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.midbanner.view;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.databinding.NcHomeMiddleBannerItemBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.midbanner.model.MiddleBannerModel;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

import tech.cylavik.component.log.GLog;

public class MiddleBannerHolder extends Holder<MiddleBannerModel.BannerItem> {

    private NcHomeMiddleBannerItemBinding binding;

    public MiddleBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        binding = NcHomeMiddleBannerItemBinding.bind(itemView);
    }

    @Override
    public void updateUI(MiddleBannerModel.BannerItem data) {
        // Any failure while building the request, for example Uri.parse on a null image, is logged
        // and swallowed, so the page still gets its statistic tag below.
        try {
            ImageDecodeOptionsBuilder optionsBuilder = new ImageDecodeOptionsBuilder();
            // Decodes a still preview frame for animated images, and autoplay below starts the
            // animation once it has loaded.
            optionsBuilder.setDecodePreviewFrame(true);
            ImageDecodeOptions options = optionsBuilder.build();
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(data.image));
            ImageRequest request = builder.setImageDecodeOptions(options).build();
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setAutoPlayAnimations(true);
            AbstractDraweeController draweeController = controller.setImageRequest(request).build();
            binding.bannerImage.setController(draweeController);
            // This ratio comes from the view, which copies the section ratio into every item
            // before the data reaches the banner.
            binding.bannerImage.setAspectRatio(data.aspectRatio);
        } catch (Exception e) {
            GLog.f("MiddleBannerHolder", e.getMessage());
        }
        IndexStatisticUtils.statisticIndexForPage(binding.getRoot(), data.mti, PageKey.INDEX4.getPageKeyCode());
        binding.executePendingBindings();
    }
}
