/*
 * Loads local image files into a GFImageView through Fresco for the multi image selector's
 * ImageLoader interface. displayImage builds a new DraweeHolder for each call, forwards the view's
 * attach, detach and drawable checks to it, and turns the path into a file URI with resize options
 * before handing off to loadImage. loadImage starts a direct pipeline fetch and a controller on
 * the holder for the same request. When the controller reports its final image, the listener reads
 * the bitmap from the direct fetch, puts a copy on the view, and closes the source and the
 * reference.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import javax.annotation.Nullable;

import me.nereo.multi_image_selector.ImageLoader;
import me.nereo.multi_image_selector.widget.zoomview.GFImageView;

public class FrescoImageLoader implements ImageLoader {

    private Context context;

    /**
     * Defaults the bitmap config to RGB_565 and delegates to the two-argument constructor.
     */
    public FrescoImageLoader(Context context) {
        this(context, Bitmap.Config.RGB_565);
    }

    public FrescoImageLoader(Context context, Bitmap.Config mConfig) {
        this.context = context;
    }

    @Override
    public void displayImage(Context context, String path, GFImageView imageView, Drawable placeHolder,
                  int width, int height) {

        Resources mResources = context.getResources();
        // Each call gets its own holder, so every displayed image has a separate hierarchy and
        // controller.
        final DraweeHolder<GenericDraweeHierarchy> draweeHolder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(mResources)
                .setFadeDuration(300)//动画
                .setPlaceholderImage(placeHolder)//占位图
                .setFailureImage(placeHolder)//失败图
                .setProgressBarImage(new ProgressBarDrawable())//进度
                .build(), context);
        // The view passes its attach and detach on to the holder, which a DraweeHolder needs to
        // start and release its image when it is not hosted by a DraweeView.
        imageView.setOnImageViewListener(new GFImageView.OnImageViewListener() {
            @Override
            public void onDetach() {
                draweeHolder.onDetach();
            }

            @Override
            public void onAttach() {
                draweeHolder.onAttach();
            }

            @Override
            public boolean verifyDrawable(Drawable drawable) {
                // Only the hierarchy's top-level drawable counts as the view's own, so its
                // invalidations redraw the view.
                return drawable == draweeHolder.getHierarchy().getTopLevelDrawable();
            }
        });
        Uri uri = new Uri.Builder().scheme("file").path(path).build();
        // Fresco decodes toward width by height, so a large file is not decoded at full size for a
        // small view.
        ResizeOptions resizeOptions = new ResizeOptions(width, height);
        loadImage(uri, resizeOptions, imageView, draweeHolder);


    }

    private void loadImage(final Uri uri, ResizeOptions resizeOptions, final ImageView imageView, DraweeHolder<GenericDraweeHierarchy> holder) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(resizeOptions)
                .build();
        // This separate fetch, with the loader as caller context, is what the listener reads the
        // bitmap from, while the controller below loads the same request into the holder.
        final DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.getController())
                .setImageRequest(request)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        // Show the decoded bitmap directly on the target view
                        CloseableReference<CloseableImage> resultReference = null;
                        try {
                            // getResult gives null while the direct fetch has no result, and in
                            // that case the view is left unchanged.
                            resultReference = dataSource.getResult();
                            if (resultReference != null) {
                                CloseableImage image = resultReference.get();
                                // Only static bitmaps are drawn; any other image type skips
                                // drawing and is just closed.
                                if (image != null && image instanceof CloseableStaticBitmap) {
                                    CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                                    if (bitmap != null && imageView != null) {
                                        // The view keeps its own copy, as the pooled bitmap is
                                        // released together with the reference below.
                                        imageView.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                                    }
                                }

                            }
                        } finally {
                            // These run on every path, so the direct fetch and the bitmap
                            // reference are released even if drawing throws; closeSafely also
                            // accepts the null left when there was no result.
                            dataSource.close();
                            CloseableReference.closeSafely(resultReference);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // The listener holds no image reference on failure, so only the direct
                        // data source needs closing.
                        dataSource.close();
                    }

                })
                .setTapToRetryEnabled(true)
                .build();
        // Attaches the controller to the holder, whose callbacks then reach the listener above.
        holder.setController(controller);
    }


}
