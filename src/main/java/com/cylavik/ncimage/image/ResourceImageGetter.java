/*
 * Loads a local image by name through DraweeHelper.loadDrawable and draws the result into a new
 * Flutter texture the size of the bitmap. It then reports the texture id, width and height through
 * BitmapGetCallback. It follows the network getter step for step, and only the loading call
 * differs. Each load's DataSource is registered with SourceLifeCycleManager under the request key.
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
public class ResourceImageGetter implements LocalImageDelegate {

    private DraweeHelper draweeHelper;
    /**
     * Held weakly so the getter does not extend the lifetime of the context or the texture
     * manager.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<TextureManager> textureManagerRef;
    private Paint paint;

    public ResourceImageGetter(Context context, TextureManager textureManager){
        contextRef = new WeakReference<>(context);
        draweeHelper = new DraweeHelper(context);
        textureManagerRef = new WeakReference<>(textureManager);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setFilterBitmap(true);
    }

    @Override
    public void loadImage(String name, Map<String, Object> extra, final BitmapGetCallback callback) {
        final Context context = contextRef.get();
        final TextureManager texture  = textureManagerRef.get();
        if(context == null){
            callback.onResult(-1, "no context to get Bitmap", NativeImageUtils.createErrorBundle());
        }
        // A missing texture manager ends the request after reporting the error.
        if(texture == null){
            callback.onResult(-1, "no texture to get Bitmap", NativeImageUtils.createErrorBundle());
            return;
        }
        DataSource dataSource = draweeHelper.loadDrawable(name, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // Each successful load gets its own texture; if none can be created, the caller
                // gets the error bundle with texture id -1.
                TextureRegistry.SurfaceTextureEntry entry = texture.createTexture();
                if(entry == null){
                    callback.onResult(-1, "no texture generate to get Bitmap", NativeImageUtils.createErrorBundle());
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Sizing the buffer to the bitmap keeps the draw unscaled: a 64x64 icon goes into
                // a 64x64 buffer through identical rects.
                entry.surfaceTexture().setDefaultBufferSize(width, height);
                Surface surface = new Surface(entry.surfaceTexture());
                Canvas canvas = surface.lockCanvas(null);
                Rect source = new Rect(0, 0, width, height);
                Rect dest = new Rect(0, 0, width, height);
                canvas.drawBitmap(bitmap, source, dest, paint);
                // Posting publishes the drawn frame. Releasing the Surface frees only the wrapper,
                // not the texture whose id is returned.
                surface.unlockCanvasAndPost(canvas);
                surface.release();
                callback.onResult(0, "success", NativeImageUtils.createSuccessBundle(entry.id(), width, height));
            }

            @Override
            public void onBitmapError(Throwable err) {
                // Loader errors pass their message through with code -1.
                callback.onResult(-1, err.getMessage(), NativeImageUtils.createErrorBundle());
            }
        });
        // The source is registered under the request's "key" value, which must be non-null.
        SourceLifeCycleManager.addSource(extra.get("key").toString(), dataSource);
    }
}
