/*
 * Stand-in for the animated image view com.felipecsl.gifimageview.library.GifImageView, which no
 * registry serves. Only the members the app calls. setBytes decodes the image; from API 28 an
 * animated image plays between startAnimation and stopAnimation, before that (and for a still
 * image) the first frame shows.
 */
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.nio.ByteBuffer;

public class GifImageView extends ImageView {
    private boolean animating;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBytes(byte[] bytes) {
        if (bytes == null) {
            setImageDrawable(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
                setImageDrawable(drawable);
                if (animating) {
                    startAnimation();
                }
                return;
            } catch (Exception ignored) {
                // falls back to the first frame below
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        setImageBitmap(bitmap);
    }

    public void startAnimation() {
        animating = true;
        if (Build.VERSION.SDK_INT >= 28 && getDrawable() instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) getDrawable()).start();
        }
    }

    public void stopAnimation() {
        animating = false;
        if (Build.VERSION.SDK_INT >= 28 && getDrawable() instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) getDrawable()).stop();
        }
    }

    /** The shrunk build's name of startAnimation. */
    public void a() {
        startAnimation();
    }

    public boolean isAnimating() {
        return animating;
    }
}
