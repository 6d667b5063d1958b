/*
 * Loads an image URL into an ImageView through the Fresco pipeline for Weex. setImage posts all
 * work to the UI thread, drops requests for views without a positive fixed size, and builds one
 * full-fetch ImageRequest. For a DraweeView it attaches a controller whose listener records the
 * decoded image's natural size on the FrescoImageView and reports success to the strategy's image
 * listener. For any other ImageView it fetches the decoded image directly and sets a copy of its
 * bitmap. An empty URL clears the view instead.
 */
package com.cylavik.nc.weex.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.cylavik.nc.weex.view.FrescoImageView;
import org.apache.weex.WXSDKManager;
import org.apache.weex.adapter.IWXImgLoaderAdapter;
import org.apache.weex.common.WXImageStrategy;
import org.apache.weex.dom.WXImageQuality;

/**
 * WEEX Fresco图片适配器
 */
public class FrescoImageAdapter implements IWXImgLoaderAdapter {
    @Override
    public void setImage(final String url, final ImageView imageView, WXImageQuality userQuality, final WXImageStrategy strategy) {
        // Work runs on the UI thread with zero delay, so every view read and write below happens
        // on the main thread whatever thread Weex calls from.
        WXSDKManager.getInstance().postOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A view with no layout params cannot be sized, so the request is dropped without
                // touching the view.
                if (imageView == null || imageView.getLayoutParams() == null) {
                    return;
                }

                // An empty or null URL clears the current bitmap rather than leaving the previous
                // image in place.
                if (TextUtils.isEmpty(url)) {
                    imageView.setImageBitmap(null);
                    return;
                }
                String thisUrl = url;
                if (thisUrl.startsWith("//")) {
                    thisUrl = "http:" + url;
                }
                // Both dimensions must be positive pixel sizes; MATCH_PARENT (-1), WRAP_CONTENT
                // (-2) and 0 all stop the load here, after an empty URL has already cleared the
                // view above.
                if (imageView.getLayoutParams().width <= 0 || imageView.getLayoutParams().height <= 0) {
                    return;
                }
                Uri uri = Uri.parse(thisUrl);
                // Default decode options; the request auto-rotates by orientation data, allows
                // local thumbnail previews, may go as far as a full fetch, and delivers only the
                // final non-progressive result.
                ImageDecodeOptions option = ImageDecodeOptions.newBuilder().build();
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                        .setImageDecodeOptions(option)
                        .setAutoRotateEnabled(true)
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                        .setProgressiveRenderingEnabled(false)
                        .build();
                // Drawee views get a controller so Fresco manages the image's lifetime; plain
                // ImageViews take the manual data-source path in the else branch.
                if (imageView instanceof DraweeView) {
                    Log.d("FrescoImageAdapter", "load: " + url);

                    // Only the final-image callback updates the view's natural size and notifies
                    // Weex; the intermediate callback just logs.
                    BaseControllerListener controllerListener = new BaseControllerListener() {
                        @Override
                        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                            handleFinalImage(id, (ImageInfo) imageInfo, animatable);
                        }

                        @Override
                        public void onIntermediateImageSet(String id, Object imageInfo) {
                            handleIntermediateImage(id, (ImageInfo) imageInfo);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            // Failures are only logged here; the strategy's image listener
                            // receives no callback from this path.
                            FLog.e(getClass(), throwable, "Error loading %s", id);
                        }

                        public void handleFinalImage(String id, ImageInfo imageInfo, Animatable animatable) {
                            // A null info means nothing usable was decoded, so no size is recorded
                            // and no listener is called.
                            if (imageInfo == null) {
                                return;
                            }
                            QualityInfo qualityInfo = imageInfo.getQualityInfo();
                            FLog.d("Final image received! " +
                                            "Size %d x %d",
                                    "Quality level %d, good enough: %s, full quality: %s",
                                    imageInfo.getWidth(),
                                    imageInfo.getHeight(),
                                    qualityInfo.getQuality(),
                                    qualityInfo.isOfGoodEnoughQuality(),
                                    qualityInfo.isOfFullQuality());
                            // The natural size stored here is the decoded image's pixel size, as
                            // opposed to the view's layout size.
                            FrescoImageView fView = (FrescoImageView) imageView;
                            fView.setNaturalHeight(imageInfo.getHeight());
                            fView.setNaturalWidth(imageInfo.getWidth());
                            // Success is reported with the URL as Weex passed it, not the
                            // http-prefixed form.
                            if (strategy.getImageListener() != null) {
                                strategy.getImageListener().onImageFinish(url, imageView, true, null);
                            }
                        }

                        public void handleIntermediateImage(String id, ImageInfo imageInfo) {
                            FLog.d("", "Intermediate image received");
                        }
                    };

                    // Animated images start playing as soon as they are set.
                    PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true);
                    // setImageRequest comes after setUri, so the configured request replaces the
                    // plain one that setUri builds.
                    AbstractDraweeController controller = draweeControllerBuilder
                            .setControllerListener(controllerListener)
                            .setUri(uri)
                            .setImageRequest(request).build();
                    ((DraweeView) imageView).setController(controller);
                } else {
                    // Without a controller the decoded image is fetched directly; the new Object
                    // is the caller context Fresco attaches to this request.
                    DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().
                            fetchDecodedImage(request, new Object());
                    // Results are delivered through the immediate UI-thread executor, so
                    // setImageBitmap can run inside the callback.
                    dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                        @Override
                        public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                            CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                            // A null result leaves the view unchanged.
                            if (imageReference != null) {
                                try {
                                    // checkState throws if the reference is already closed; the
                                    // finally block still runs.
                                    Preconditions.checkState(CloseableReference.isValid(imageReference));
                                    CloseableImage image = imageReference.get();
                                    // Only static bitmaps are shown; animated or other image types
                                    // leave the view unchanged.
                                    if (image instanceof CloseableStaticBitmap) {
                                        CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                                        Bitmap source = closeableStaticBitmap.getUnderlyingBitmap();
                                        // The bitmap is copied because the reference is closed
                                        // just below, which lets Fresco release or reuse the
                                        // underlying bitmap; a null config falls back to ARGB_8888
                                        // and the copy is immutable.
                                        imageView.setImageBitmap(source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, false));
                                    }
                                } finally {
                                    // Closing in finally releases this subscriber's hold on the
                                    // decoded image even when the state check or the copy throws.
                                    imageReference.close();
                                }

                            }
                        }

                        @Override
                        public void onFailureImpl(DataSource dataSource) {

                        }
                    }, UiThreadImmediateExecutorService.getInstance());
                }
            }
        }, 0);
    }
}
