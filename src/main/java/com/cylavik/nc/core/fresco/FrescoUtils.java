/*
 * Static helpers around Fresco's image pipeline. One builds the pipeline config with a 30 MB
 * bitmap memory cache, a 100 MB main disk cache, a request listener and the custom executor
 * supplier. The others check caches, prefetch and fetch bitmaps through Fresco.getImagePipeline(),
 * so they need Fresco to be initialised first. Results come back through the two listener
 * interfaces, on whichever thread delivers them.
 */
package com.cylavik.nc.core.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseBooleanSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.cylavik.apm.capture.listener.PicRequestListener;
import com.cylavik.nc.core.util.FileUtil;

import common.core.base.Common;

import java.util.HashSet;

public class FrescoUtils {

    /** 获取configuration自定义设置 */
    public static ImagePipelineConfig createImagePipelineConfig(Context context) {

        // memoryCacheSize is a static field, so it is already set when this runs. Its 30 * 2^20 =
        // 31,457,280 bytes caps both the cache and its eviction queue, while the count and
        // per-entry limits are left unbounded.
        MemoryCacheParams memoryCacheParams = new MemoryCacheParams(
                memoryCacheSize,      // 内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,    //内存缓存中图片的最大数量。
                memoryCacheSize,     // 内存缓存中准备清理但是尚未被删除的总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,    // 内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE);   // 内存缓存中单个图片的最大大小。

        // Returns the same params object every time, so the cache limits never change after the
        // pipeline is built.
        Supplier<MemoryCacheParams> supplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return memoryCacheParams;
            }
        };

        // 100L keeps the product in long arithmetic: 104,857,600 bytes.
        DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(context)
               .setBaseDirectoryPath(FileUtil.getCacheDir(""))
               .setMaxCacheSize(100L * 1024 * 1024).build(); // 默认缓存的最大大小

        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context);
        // The set holds one PicRequestListener, which the pipeline notifies for its image
        // requests.
        HashSet<RequestListener> listeners=new HashSet<>();
        listeners.add(new PicRequestListener());
        builder.setRequestListeners(listeners);
        builder.setExecutorSupplier(new FrescoExecutorSupplier()); //自定义线程池

        builder.setBitmapMemoryCacheParamsSupplier(supplier);      // 内存缓存配置
        builder.setMainDiskCacheConfig(mainDiskCacheConfig);       // 本地缓存配置

        return builder.build();
    }

    /**
     * 判断图片是否存在于缓存，
     * 先判断在于内存，若不存在，再判断是否在硬盘中。最后通过回调通知调用方结果
     */
    public static void checkInCache(String imageUrl, final InCacheListener listener) {
        // An empty URL or a null listener returns without any callback.
        if (TextUtils.isEmpty(imageUrl) || listener==null) return;

        final ImagePipeline pipeline = Fresco.getImagePipeline();
        Uri imageUri = Uri.parse(imageUrl);
        // A memory hit answers synchronously on the calling thread.
        if (pipeline.isInBitmapMemoryCache(imageUri)) {
            listener.foundInCache(true);
        } else {
            // The disk lookup is asynchronous; with CallerThreadExecutor the callback runs on the
            // thread that completes the data source.
            final DataSource<Boolean> booleanDataSource = pipeline.isInDiskCache(imageUri);
            booleanDataSource.subscribe(new BaseBooleanSubscriber() {
                @Override
                protected void onNewResultImpl(boolean isInCache) {
                    listener.foundInCache(isInCache);
                }

                @Override
                protected void onFailureImpl(DataSource<Boolean> dataSource) {
                    // A failed lookup is reported as not cached rather than as an error.
                    listener.foundInCache(false);
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    /** 将图片存储到缓存中 BitmapCache */
    public static void prefetchToBitmapCache2(String imageUrl) {
        ImageRequest request = ImageRequest.fromUri(imageUrl);
        // Loads into the decoded bitmap memory cache without returning a result; the app context
        // from Common is passed as the caller context.
        Fresco.getImagePipeline().prefetchToBitmapCache(request, Common.getInstance().getContext());
    }

    /** 缓存到DiskCache */
    public static void prefetchToDiskCache2(String imageUrl){
        ImageRequest request = ImageRequest.fromUri(imageUrl);
        // Like the bitmap prefetch, but it stores the image only in the disk cache, without
        // decoding.
        Fresco.getImagePipeline().prefetchToDiskCache(request, Common.getInstance().getContext());
    }

    /** 获取bitmap */
    public static void fetchBitmap(Uri uri, final BitmapRequestListener listener) {
        // A null uri or listener returns with no callback.
        if(uri == null || listener == null){
            return;
        }
        // FULL_FETCH lets the request go to the network when the caches miss; with progressive
        // rendering off, only the final image is delivered.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(false)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>>  dataSource = imagePipeline.fetchDecodedImage(imageRequest,Common.getInstance().getContext());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The bitmap is only guaranteed valid during this callback because the subscriber
                // releases the reference afterwards, so a listener that keeps it must copy it.
                listener.onSuccess(bitmap);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                listener.onFailure();
            }
        }, CallerThreadExecutor.getInstance());
    }

    /** 内存中用于缓存图片的最大值，30MB */
    private static int memoryCacheSize = 30 * (1 << 20);

    /**
     * Reports true when the image is in either the bitmap memory cache or the disk cache, despite
     * the parameter name.
     */
    public interface InCacheListener {

        /** *  @param isInDiskCache 磁盘是否有   或者   bitamp缓存中   是否有 */
        void foundInCache(boolean isInDiskCache);
    }

    /**
     * Receives the decoded bitmap or a failure signal from fetchBitmap.
     */
    public interface BitmapRequestListener{
        void onSuccess(Bitmap bitmap);
        void onFailure();
    }
}
