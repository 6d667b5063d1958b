/*
 * Glide bitmap transformation that redraws a bitmap with rounded corners. The corner radius is
 * given in dp and turned into pixels using the system screen density. Glide calls transform, which
 * paints the source through a BitmapShader onto a bitmap of the same size. equals, hashCode and
 * updateDiskCacheKey all depend on the radius.
 */
package com.cylavik.im.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.cylavik.im.image.util.Utils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Bytes of a fixed name fed into the disk cache key; CHARSET is the charset constant that
     * Glide's Key interface supplies.
     */
    private static final byte[] CACHE_KEY = ("com.bumptech.glide.load.resource.bitmap.RoundedCorners").getBytes(CHARSET);
    private final float radius;

    /**
     * 构造函数
     *
     * @param dp dp
     */
    public GlideRoundTransform(int dp) {
        // Fixed at construction: for example 8 dp on a density 3 screen gives a 24 px radius.
        radius = Utils.getDensity() * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are ignored, so the output keeps the source's size.
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool mBitmapPool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }
        // The output is always ARGB_4444 whatever the source config, and a new bitmap is created
        // only when the pool returns none.
        Bitmap result = mBitmapPool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundTransform) {
            GlideRoundTransform other = (GlideRoundTransform) o;
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(("com.bumptech.glide.load.resource.bitmap.RoundedCorners").hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY);
        // The radius is cast to int before it is written, so 24.75 contributes 24.
        messageDigest.update(ByteBuffer.allocate(4).putInt((int) radius).array());
    }
}
