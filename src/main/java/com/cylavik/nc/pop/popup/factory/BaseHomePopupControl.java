/*
 * Shared gate and display path for the home popups. canShow requires the find tab to be visible
 * and a shown model with a city selected; canShowOnHome checks the home tab instead. show makes
 * the popup image available before publishing. A cached image or the default coupon image
 * publishes at once; any other image is downloaded first. Publishing saves the id and type through
 * PopupRepository.saveCache and sets the ObservableField that the view model exposes through
 * getContent.
 */
package com.cylavik.nc.pop.popup.factory;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.cylavik.nc.arouter.service.IMainActivityService;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.fresco.FrescoUtils;
import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.pop.popup.model.PopupRepository;
import com.cylavik.nc.pop.track.HomeCouponShowFailTrack;

public abstract class BaseHomePopupControl implements IPopupControl {

    /**
     * Subclasses read this field directly, and CouponPopupControl rewrites its imageUrl before
     * show reads it.
     */
    public HomePopupModel model;
    public ObservableField<HomePopupModel> field;

    public BaseHomePopupControl(HomePopupModel model, ObservableField<HomePopupModel> field) {
        this.model = model;
        this.field = field;
    }

    @Override
    public boolean canShow() {
        return isMainPageShowing() && isModelValid();
    }

    public boolean canShowOnHome() {
        return isMainPageResumed() && isModelValid();
    }

    public boolean isModelValid() {
        if (model == null) { return false; }
        if (!model.show) { return false; }
        // When no city is selected, every popup that uses this check is blocked, whatever the
        // model says.
        if (CityInfoHelper.getInstance().hasNoSelectCityId()) { return false; }
        return true;
    }

    public boolean isExpired() {
        if (model == null) {return true;}
        // 过了弹窗的截止日期
        return !(System.currentTimeMillis() <= model.endTime);
    }

    @Override
    public void show() {
        if (model == null) { return; }
        // The placeholder image that CouponPopupControl sets skips both the cache lookup and the
        // download, and publishes at once.
        if ("coupon".equals(model.type)
                && "https://img.cdn.example/default_coupon.png".equals(model.imageUrl)) {
            markShown();
            return;
        }
        // The cache answer comes through a callback, so publishing may happen after show returns.
        FrescoUtils.checkInCache(model.imageUrl, new FrescoUtils.InCacheListener() {
            @Override
            public void foundInCache(boolean inCache) {
                if (inCache) {
                    markShown();
                } else {
                    loadImageThenShow(model.imageUrl);
                }
            }
        });
    }

    public boolean isMainPageShowing() {
        // If the main activity service cannot be obtained, both tab checks return false, and every
        // control that uses them refuses to show.
        IMainActivityService service = (IMainActivityService) ARouter.getInstance().build("/service/MainActivity").navigation();
        if (service != null) {
            return service.isFindTabShown();
        }
        return false;
    }

    private boolean isMainPageResumed() {
        IMainActivityService service = (IMainActivityService) ARouter.getInstance().build("/service/MainActivity").navigation();
        if (service != null) {
            return service.isHomeTabShown();
        }

        return false;
    }


    private void loadImageThenShow(String imageUrl) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // Only a decoded bitmap publishes; a null bitmap drops the popup with no tracking.
                if (bitmap != null) {
                    markShown();
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // Failures are tracked as code 2 for coupons only. Other types fail without any
                // record.
                if (model != null && "coupon".equals(model.type)) {
                    new HomeCouponShowFailTrack(2).track();
                }
            }
        }, CallerThreadExecutor.getInstance());
    }


    private void markShown() {
        // Needs a non-null model. Both callers reach this method only after show has checked that.
        PopupRepository.saveCache(model.id, model.type);
        if (field != null) {
            field.set(model);
        }
    }
}
