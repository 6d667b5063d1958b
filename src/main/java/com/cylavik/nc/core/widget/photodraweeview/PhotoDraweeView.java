package com.cylavik.nc.core.widget.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A drawee view whose picture can be pinched to zoom (1x to 3x); a double tap or a new image size
 * resets it. While the picture is not zoomed, a parent such as a pager may take the drag when
 * setAllowParentInterceptOnEdge(true) is set.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3.0F;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1.0F;
    private boolean allowParentInterceptOnEdge = true;
    private int imageWidth;
    private int imageHeight;
    private long lastTapTime;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    /** The loaded image's size; the view shows it whole again. */
    public void updateImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        setScale(1.0F);
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    public float getScale() {
        return scale;
    }

    private void setScale(float newScale) {
        scale = Math.max(1.0F, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long now = event.getEventTime();
            if (now - lastTapTime < 300) {
                setScale(1.0F);
            }
            lastTapTime = now;
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // A zoomed picture keeps the drag; at 1x the parent may page.
            parent.requestDisallowInterceptTouchEvent(!(allowParentInterceptOnEdge && scale <= 1.0F));
        }
        super.onTouchEvent(event);
        return true;
    }
}
