/*
 * A Fresco drawee view that Weex image components can measure and watch for gestures. Natural
 * width and height are stored through setters and read back through WXImage.Measurable. A
 * registered WXGesture also sees touch events after the drawee has handled them.
 */
package com.cylavik.nc.weex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;
import org.apache.weex.ui.component.WXImage;
import org.apache.weex.ui.view.gesture.WXGesture;
import org.apache.weex.ui.view.gesture.WXGestureObservable;

/**
 * PackageName com.cylavik.nc.weex.view
 **/
public class FrescoImageView extends SimpleDraweeView implements WXImage.Measurable, WXGestureObservable {
    /**
     * 真实宽高
     */
    private int naturalWidth, naturalHeight;

    /**
     * Only one listener is kept: registering again replaces the previous one, and the field stays
     * null until registerGestureListener is called.
     */
    private WXGesture gestureListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FrescoImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }


    @Override
    public void registerGestureListener(WXGesture wxGesture) {
        gestureListener = wxGesture;
    }

    public WXGesture getGestureListener() {
        return gestureListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The drawee handles the event first, then the listener's answer is ORed in, so the event
        // counts as consumed if either side consumes it; with no listener, the drawee's result
        // stands alone.
        boolean result = super.onTouchEvent(event);
        if (gestureListener != null) {
            result |= gestureListener.onTouch(this, event);
        }
        return result;
    }

    @Override
    public int getNaturalWidth() {
        return naturalWidth;
    }

    public void setNaturalWidth(int width) {
        naturalWidth = width;
    }

    @Override
    public int getNaturalHeight() {
        return naturalHeight;
    }

    public void setNaturalHeight(int height) {
        naturalHeight = height;
    }
}
