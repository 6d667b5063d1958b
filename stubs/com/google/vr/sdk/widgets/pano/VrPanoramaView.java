package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the Google VR SDK's panorama widget (the SDK is not served by a registry, and its
 * renderer draws through a native library): a plain view that shows the loaded picture flat and reports
 * the load and clicks to its listener; there is nothing to render, pause or resume.
 */
public class VrPanoramaView extends FrameLayout {

    /** How the picture is laid out: one picture, or two above each other for the two eyes. */
    public static class Options {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;

        public int inputType = TYPE_MONO;
    }

    private final ImageView imageView;
    private VrPanoramaEventListener eventListener;

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onClick();
            }
        });
    }

    public void setEventListener(VrPanoramaEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Shows the picture; a missing picture is reported as a load error. */
    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        if (bitmap == null) {
            if (eventListener != null) {
                eventListener.onLoadError("no image");
            }
            return;
        }
        imageView.setImageBitmap(bitmap);
        if (eventListener != null) {
            eventListener.onLoadSuccess();
        }
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    /** Drops the picture; the view shows nothing after it. */
    public void shutdown() {
        imageView.setImageDrawable(null);
    }
}
