/*
 * Builds the Fresco pipeline config and wraps a few pipeline calls: checking whether a URL is
 * cached, prefetching to memory or disk, and fetching a decoded bitmap. createPipelineConfig wires
 * the request listener, the app's thread pools, a memory cache limited by memoryCacheSize and a
 * 100 MB disk cache into one config. The other methods use the global pipeline from
 * Fresco.getImagePipeline, so Fresco must already be initialised. Results come back through the
 * two callback interfaces, on whichever thread the data source completes on.
 */
package com.cylavik.nc.core.g;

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
import com.cylavik.nc.core.util.FileUtils;

import common.core.base.AppManager;

import java.util.HashSet;
import java.util.Set;

public class FrescoUtils {

    /**
     * 缓存大小（内存缓存）
     */
    private static int memoryCacheSize = 30 * 1024 * 1024;

    /**
     * Fresco缓存配置
     */
    public static ImagePipelineConfig createPipelineConfig(Context context) {
        // memoryCacheSize is 30 * 1024 * 1024 = 31,457,280 bytes and caps both total and
        // unreferenced size; entry counts and single-entry size are left unbounded with
        // Integer.MAX_VALUE.
        final MemoryCacheParams cacheParams = new MemoryCacheParams(
                memoryCacheSize,                    // Max total memory cache size (the maximum total size of items in the memory cache)
                Integer.MAX_VALUE,                  // Max entries in the cache
                memoryCacheSize,                    // Max total size of cache for entries that are no longer referenced
                Integer.MAX_VALUE,                  // Max number items for cache for entries that are no longer referenced
                Integer.MAX_VALUE);                 // Max cache entry size

        // Fresco reads the limits through this supplier; it always returns the same instance, so
        // the limits cannot change at runtime.
        Supplier<MemoryCacheParams> supplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
            public MemoryCacheParams get() {
                return cacheParams;
            }
        };

        DiskCacheConfig.Builder diskStoreBuilder = DiskCacheConfig.newBuilder(context);
        diskStoreBuilder.setBaseDirectoryPath(FileUtils.getCacheDir(""));// 缓存图片基路径
        diskStoreBuilder.setMaxCacheSize(100 * 1024 * 1024);// 缓存图片硬盘最大空间

        // 生成ImagePipelineConfig
        // 1.图片请求监听 2.Executor线程池 3. 内存缓存配置 4. 硬盘缓存配置
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context);
        // The builder takes a set; PicRequestListener is the only listener registered.
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new PicRequestListener());
        builder.setRequestListeners(requestListeners);
        // Each call to this method builds a new AppExecutorSupplier with its own thread pools.
        builder.setExecutorSupplier(new AppExecutorSupplier());
        builder.setBitmapMemoryCacheParamsSupplier(supplierMemoryCacheParams);
        builder.setMainDiskCacheConfig(diskStoreBuilder.build());
        return builder.build();
    }

    /**
     * 检查图片是否在缓存中
     */
    public static void checkCacheState(String imageUrl, final CacheCheckCallback callback) {
        // An empty URL or null callback returns silently, and the callback is never invoked.
        if (TextUtils.isEmpty(imageUrl) || callback == null) {
            return;
        }
        final ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri imageUri = Uri.parse(imageUrl);
        // The memory check is synchronous; a hit answers on the caller's thread and skips the disk
        // lookup.
        if (imagePipeline.isInBitmapMemoryCache(imageUri)) {
            callback.foundInCache(true);
            return;
        }
        // The disk lookup is asynchronous, so the answer may arrive after this method returns.
        DataSource<Boolean> booleanDataSource = imagePipeline.isInDiskCache(imageUri);
        // CallerThreadExecutor runs these handlers on whichever thread delivers the result, with
        // no switch to the main thread.
        booleanDataSource.subscribe(new BaseBooleanSubscriber() {
            @Override
            protected void onNewResultImpl(boolean found) {
                callback.foundInCache(found);
            }

            @Override
            protected void onFailureImpl(DataSource<Boolean> dataSource) {
                callback.foundInCache(false);
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * 联网获取Bitmap并缓存到Bitmap缓存
     */
    public static void prefetchBitmap(String imageUrl) {
        ImageRequest imageRequest;
        imageRequest = ImageRequest.fromUri(imageUrl);
        // Fetches and decodes into the bitmap memory cache without returning anything; the app
        // context serves as the caller context.
        Fresco.getImagePipeline().prefetchToBitmapCache(imageRequest, AppManager.getInstance().getAppContext());
    }

    /**
     * 联网获取图片并缓存到磁盘缓存
     */
    public static void prefetchToDisk(String imageUrl) {
        ImageRequest imageRequest;
        imageRequest = ImageRequest.fromUri(imageUrl);
        // Stops at the disk cache, so the image is downloaded but not decoded.
        Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, AppManager.getInstance().getAppContext());
    }

    public static void fetchBitmap(Uri imageUri, final BitmapCallback callback) {
        // A null uri or callback means nothing is requested and no callback fires.
        if (imageUri != null && callback != null) {
            // With progressive rendering off only the final image is delivered, and FULL_FETCH
            // lets the request go to the network when caches miss.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri)
                    .setProgressiveRenderingEnabled(false)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .build();

            DataSource<CloseableReference<CloseableImage>> imageSourceRef = Fresco.getImagePipeline()
                    .fetchDecodedImage(imageRequest, AppManager.getInstance().getAppContext());
            // The bitmap is only valid inside onNewResultImpl because the subscriber releases the
            // reference afterwards; callers that need it later must copy it.
            imageSourceRef.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    callback.onBitmapLoaded(bitmap);
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    callback.onFailure();
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    /**
     * Receives true for a memory or disk hit, and false for a miss or a failed disk lookup.
     */
    public interface CacheCheckCallback {
        void foundInCache(boolean found);
    }

    /**
     * onFailure reports any failure of the fetch data source, whether from download or decoding.
     */
    public interface BitmapCallback {
        void onFailure();

        void onBitmapLoaded(Bitmap bitmap);
    }
}
