/*
 * Loads images through the Fresco pipeline and hands decoded bitmaps to a callback, sets up
 * Fresco's memory and disk caches, resolves resource names to ids, and clips bitmaps to rounded
 * corners. Both request methods build a full-fetch, non-progressive ImageRequest and share one
 * private fetch-and-subscribe path. Fresco must already be initialized before either request
 * method is called, for example by initFresco. getConfigureCaches builds the config that
 * initFresco installs, while bitmapRound does not use the pipeline and works on any bitmap.
 */
package com.cylavik.gzflexbox.render.litho.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.ByteConstants;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.HashSet;
import java.util.Set;

public class FrescoUtils {
    /**
     * Memory cache budget in bytes: 30 << 20 is 30 * 1,048,576 = 31,457,280, that is 30 MB, used
     * for both the cache size and the eviction queue size.
     */
    private static int MAX_MEM = 30 << 20;
    private static final String RESOURCE_PATH_RAW = "raw";
    private static final String RESOURCE_PATH_DRAWABLE = "drawable";
    private static final String RESOURCE_PATH_MIPMAP = "mipmap";

    public static void requestBitmapFromUri(Context context, Uri uri, final BitmapRequestListener listener) {
        // Missing arguments end the call silently and the listener is never told, so a skipped
        // request looks the same as a pending one.
        if (context == null || uri == null || listener == null) return;
        // FULL_FETCH lets the pipeline go to disk or network when the caches miss, and with
        // progressive rendering off no partial decodes are delivered.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(false)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();

        requestBitmap(request, context, listener);
    }

    public static void requestBitmapFromLocal(Context context, int resId, final BitmapRequestListener listener) {
        // Zero and negative ids are rejected; 0 is what getResourceId returns when no resource
        // matches, so its result can be passed straight in.
        if(context == null || resId <= 0 || listener == null) return;
        ImageRequest request  = ImageRequestBuilder.newBuilderWithResourceId(resId)
                .setProgressiveRenderingEnabled(false)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        requestBitmap(request, context, listener);
    }

    /**
     * Shared by both request methods: fetchDecodedImage starts the fetch, and the subscriber turns
     * the outcome into a call to load or failure.
     */
    private static void requestBitmap(ImageRequest request, Context context, final BitmapRequestListener listener) {
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(request, context);
        BaseBitmapDataSubscriber dataSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The pipeline keeps ownership of this bitmap, which is only guaranteed valid
                // while load runs, so a listener that keeps it must copy it.
                listener.load(bitmap);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                listener.failure();
            }
        };

        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, which
        // need not be the main thread, so listeners that touch views must switch threads
        // themselves.
        dataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance());
    }


    /**
     * Searches drawable, then mipmap, then raw, and returns the first match; a name found in none
     * of them yields 0.
     */
    public static int getResourceId(Context context, String resourceName) {
        int id = context.getResources().getIdentifier(resourceName, RESOURCE_PATH_DRAWABLE, context.getPackageName());
        if (id == 0)
            id = context.getResources().getIdentifier(resourceName, RESOURCE_PATH_MIPMAP, context.getPackageName());
        if (id == 0)
            id = context.getResources().getIdentifier(resourceName,RESOURCE_PATH_RAW,context.getPackageName());
        return id;
    }

    //初始化Fresco
    public static void initFresco(Application app){
        ImagePipelineConfig config = FrescoUtils.getConfigureCaches(app);
        Fresco.initialize(app, config);
    }

    //设置缓存
    public static ImagePipelineConfig getConfigureCaches(Context context) {
        // Total size and eviction-queue size are both capped at MAX_MEM, while entry counts and
        // per-image size are unbounded, so only the byte budget limits the cache.
        int maxMemory = MAX_MEM;

        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                //内存缓存中总图片的最大大小,以字节为单位。
                maxMemory,
                //内存缓存中图片的最大数量。
                Integer.MAX_VALUE,
                //内存缓存中准备清除的总图片的最大大小,以字节为单位。
                maxMemory,
                //内存缓存中准备清除的图片的最大数量。
                Integer.MAX_VALUE,
                //内存缓存中单个图片的最大大小。
                Integer.MAX_VALUE);

        // Returns the same params object on every call, so the cache limits never change after
        // initialization.
        Supplier<MemoryCacheParams>
                mSupplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };

        //2.获取DiskmCache
        int maxDiskSize = 100;
        // Disk cache capped at 100 * ByteConstants.MB, that is 100 MB.
        DiskCacheConfig mDiskCacheConfig
                = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(maxDiskSize * ByteConstants.MB)
                .build();

        //3.设置图片磁盘配置、Bitmap配置和内存配置的监听器
        Set<RequestListener> listeners = new HashSet<>();
        // An empty listener set is registered, so no request listeners run.
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context)
                .setRequestListeners(listeners)
                .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
                .setMainDiskCacheConfig(mDiskCacheConfig);
        return builder.build();
    }

    /**
     * Callback for the request methods: a successful fetch calls load and a failed one calls
     * failure.
     */
    public interface BitmapRequestListener{
        void load(Bitmap bitmap);
        void failure();
    }


    /**
     * @param bitmap 原图
     * @param r      圆角的半径
     * @return 圆角图片
     */
    public static Bitmap bitmapRound(Bitmap bitmap, float[] r) {
        // Only indices 0, 2, 4 and 6 are read, as top-left, top-right, bottom-right and
        // bottom-left; with fewer than eight entries, or with all four zero, the original bitmap
        // itself is returned instead of a new one.
        if (null == r || r.length < 8 || (
                0 == r[0]
                        && 0 == r[2]
                        && 0 == r[4]
                        && 0 == r[6]
        )) {
            return bitmap;
        }
        // ARGB_4444 keeps transparency for the cut corners, using 4 bits per channel.
        Bitmap bitmapTmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmapTmp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Clears the new bitmap to fully transparent so everything outside the path stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        // 这个Path代表带4个圆角的轮廓，每个角处理一次
        Path path = new Path();
        // Each corner is either a sharp point or an arc inside an r by r square at that corner;
        // for example, r[0] = 20 starts at (0, 20) and sweeps 90 degrees from 180 inside the
        // rectangle (0, 0, 20, 20).
        if (0 == r[0]) {
            path.moveTo(0, 0);
        } else {
            //左上角
            path.moveTo(0, r[0]); // 此点为多边形的起点
            path.arcTo(
                    new RectF(0, 0, r[0], r[0]),
                    180,
                    90
            );
        }

        //右上角
        if (0 == r[2]) {
            path.lineTo(bitmap.getWidth(), 0);
        } else {
            path.lineTo(bitmap.getWidth() - r[2], 0);
            path.arcTo(
                    new RectF(bitmap.getWidth() - r[2], 0, bitmap.getWidth(), r[2]),
                    270,
                    90
            );
        }

        //右下角
        if (0 == r[4]) {
            path.lineTo(bitmap.getWidth(), bitmap.getHeight());
        } else {
            path.lineTo(bitmap.getWidth(), bitmap.getHeight() - r[4]);
            path.arcTo(
                    new RectF(bitmap.getWidth() - r[4], bitmap.getHeight() - r[4], bitmap.getWidth(), bitmap.getHeight()),
                    0, 90);
        }

        //左下角
        if (0 == r[6]) {
            path.lineTo(0, bitmap.getHeight());
        } else {
            path.lineTo(r[6], bitmap.getHeight());
            path.arcTo(
                    new RectF(0, bitmap.getHeight() - r[6], r[6], bitmap.getHeight()),
                    90,
                    90);
        }

        //回出发点
        if (0 == r[0]) {
            // Returns to the starting point, which depends on whether the top-left corner was
            // rounded.
            path.lineTo(0, 0);
        } else {
            path.lineTo(0, r[0]);
        }

        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);

        // SRC_IN keeps bitmap pixels only where the path was already painted, so the corners
        // outside it stay transparent; this is why the path must be drawn first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 以Mode.SRC_IN模式合并bitmap和已经draw了的Path
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return bitmapTmp;
    }
}
