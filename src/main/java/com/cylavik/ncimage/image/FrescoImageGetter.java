/*
 * Loads a network image through DraweeHelper and, on success, draws the bitmap into a newly
 * created Flutter texture sized to the bitmap. It then reports the texture id and size through
 * BitmapGetCallback. The context and TextureManager are held weakly. The DataSource returned for
 * each load is registered with SourceLifeCycleManager under the request's "key" extra.
 */
package com.cylavik.ncimage.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Surface;

import com.facebook.datasource.DataSource;
import com.cylavik.ncimage.NativeImageUtils;
import com.cylavik.ncimage.image.fresco.BitmapCallback;
import com.cylavik.ncimage.image.fresco.DraweeHelper;
import com.cylavik.ncimage.image.fresco.SourceLifeCycleManager;
import com.cylavik.ncimage.texture.TextureManager;

import io.flutter.view.TextureRegistry;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 通过 Fresco 去获取 Bitmap
 */
public class FrescoImageGetter implements ImageDownloadDelegate {

    private DraweeHelper draweeHelper;
    /**
     * Weak references keep the getter from holding the context and texture manager alive;
     * loadImage checks both before it loads.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<TextureManager> textureManagerRef;
    private Paint paint;

    public FrescoImageGetter(Context context, TextureManager textureManager){
        contextRef = new WeakReference<>(context);
        draweeHelper = new DraweeHelper(context);
        textureManagerRef = new WeakReference<>(textureManager);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        // Filtering smooths sampling when the bitmap is drawn.
        paint.setFilterBitmap(true);
    }

    @Override
    public void loadImage(String url, Map<String, Object> extra, final BitmapGetCallback callback) {
        final Context context = contextRef.get();
        final TextureManager texture  = textureManagerRef.get();
        if(context == null){
            callback.onResult(-1, "no context to get Bitmap", NativeImageUtils.createErrorBundle());
        }
        // Without a texture manager nothing can be drawn, so the request ends after the error
        // callback.
        if(texture == null){
            callback.onResult(-1, "no texture to get Bitmap", NativeImageUtils.createErrorBundle());
            return;
        }
        DataSource dataSource = draweeHelper.loadUri(url, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                TextureRegistry.SurfaceTextureEntry entry = texture.createTexture();
                if(entry == null){
                    callback.onResult(-1, "no texture generate to get Bitmap", NativeImageUtils.createErrorBundle());
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The buffer is sized to the bitmap first, so the matching 1:1 rects draw it
                // unscaled. A 300x200 bitmap fills a 300x200 buffer and is reported as width 300.0
                // and height 200.0.
                entry.surfaceTexture().setDefaultBufferSize(width, height);
                Surface surface = new Surface(entry.surfaceTexture());
                Canvas canvas = surface.lockCanvas(null);
                Rect source = new Rect(0, 0, width, height);
                Rect dest = new Rect(0, 0, width, height);
                canvas.drawBitmap(bitmap, source, dest, paint);
                // Posting the canvas pushes the frame to the texture. Only this Surface wrapper is
                // released afterwards; the texture entry stays alive under its id.
                surface.unlockCanvasAndPost(canvas);
                surface.release();
                callback.onResult(0, "success", NativeImageUtils.createSuccessBundle(entry.id(), width, height));
            }

            @Override
            public void onBitmapError(Throwable err) {
                callback.onResult(-1, err.getMessage(), NativeImageUtils.createErrorBundle());
            }
        });

        // extra must hold a non-null "key", which ImageDrawHelper writes before calling either
        // loader.
        SourceLifeCycleManager.addSource(extra.get("key").toString(), dataSource);
    }
}
