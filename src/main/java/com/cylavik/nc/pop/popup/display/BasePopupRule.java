/*
 * Decides whether a banner popup may appear and, when shown, publishes the banner to an observable
 * field only once its image is ready. canShow requires the find tab to be showing, as reported by
 * the main-activity service resolved through ARouter, plus a non-null, showable, unblocked model;
 * canShowInMain makes the same model checks against the home tab instead. show asks Fresco's cache
 * about the image: a hit publishes at once, a miss fetches and decodes the image first and
 * publishes only on a non-null bitmap. Publishing saves the banner id under its type, then sets
 * modelField.
 */
package com.cylavik.nc.pop.popup.display;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;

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
import com.cylavik.nc.core.g.FrescoUtils;
import com.cylavik.nc.core.manager.PopupStateManager;
import com.cylavik.nc.core.network.model.BannerItem;
import com.cylavik.nc.pop.popup.repository.PopupRepository;

/**
 * 基础弹窗显示规则
 */
public abstract class BasePopupRule implements PopupRule {

    /**
     * Public so subclasses can read fields such as endTime; a null model makes both show checks
     * false and show a no-op.
     */
    public BannerItem model;
    /**
     * Setting this field is the step that displays the popup; it may be null, in which case
     * showPopup only saves the banner state.
     */
    public ObservableField<BannerItem> modelField;

    public BasePopupRule(BannerItem model, ObservableField<BannerItem> modelField) {
        this.model = model;
        this.modelField = modelField;
    }

    @Override
    public boolean canShow() {
        // 先判断当前所在tab
        return isMainServiceEnabled() &&
                // 再判断请求到了合法的数据
                checkModel();
    }

    /**
     * Alternative to canShow for rules that belong on the home tab, such as the red-packet rule.
     */
    public boolean canShowInMain() {
        // 先判断当前所在tab
        return isMainServiceVisible() &&
                // 再判断请求到了合法的数据
                checkModel();
    }

    /**
     * The null check comes first so the later reads of model fields cannot fail; the block state
     * is checked last, for each call.
     */
    private boolean checkModel() {
        if (model == null) {
            return false;
        }

        if (!model.isShow) {
            // 未展示的情况下不展示
            return false;
        }

        // 弹窗被屏蔽时不展示
        if (PopupStateManager.getInstance().isPopupBlocked()) {
            return false;
        }

        return true;
    }

    @Override
    public void show() {
        if (model == null) {
            return;
        }

        FrescoUtils.checkCacheState(model.imgUrl, new FrescoUtils.CacheCheckCallback() {
            @Override
            public void foundInCache(boolean foundResult) {
                if (foundResult) {
                    showPopup();
                } else {
                    preloadImage(model.imgUrl);
                }
            }
        });
    }

    private boolean isMainServiceEnabled() {
        // The service is looked up again on every call; if the route cannot be resolved the result
        // is false, so nothing shows.
        IMainActivityService service = (IMainActivityService) ARouter.getInstance().build("/service/MainActivity").navigation();
        if (service != null) {
            return service.isFindTabShown();
        }
        return false;
    }

    private boolean isMainServiceVisible() {
        IMainActivityService service = (IMainActivityService) ARouter.getInstance().build("/service/MainActivity").navigation();
        if (service != null) {
            return service.isHomeTabShown();
        }
        return false;
    }

    /***
     * 弹窗预加载
     */
    private void preloadImage(String imgUrl) {
        // 预加载图片, 先加载图片, 再展示弹窗
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).setProgressiveRenderingEnabled(true).build();
        ImagePipeline pipeline = Fresco.getImagePipeline();
        // The rule instance is passed as the caller context of the fetch.
        DataSource<CloseableReference<CloseableImage>> dataSource = pipeline.fetchDecodedImage(request, BasePopupRule.this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (bitmap != null) {
                    // 图片加载成功
                    showPopup();
                }
            }

            // On failure nothing is saved and modelField is left untouched, so the popup stays
            // hidden.
            @Override
            public void onFailureImpl(DataSource dataSource) {
            }

        }, CallerThreadExecutor.getInstance());
    }

    /**
     * State is saved before the field is set; because the preference key is the type, a later
     * banner of the same type replaces the earlier id.
     */
    private void showPopup() {
        // 保存Banner的状态
        PopupRepository.saveString(model.bannerId, model.type);
        if (modelField != null) {
            modelField.set(model);
        }
    }
}
