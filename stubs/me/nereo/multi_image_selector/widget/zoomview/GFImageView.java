/*
 * Stand-in for the image view of the image selector library (me.nereo.multi_image_selector), which
 * no registry serves. Only the members the app calls: an ImageView that tells its listener when it
 * is attached to and detached from a window, and asks it which drawables it may redraw, so that an
 * image loader can tie its request to the view's life.
 */
package me.nereo.multi_image_selector.widget.zoomview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GFImageView extends ImageView {

    public interface OnImageViewListener {
        void onDetach();

        void onAttach();

        boolean verifyDrawable(Drawable dr);
    }

    private OnImageViewListener mOnImageViewListener;

    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageViewListener(OnImageViewListener listener) {
        mOnImageViewListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mOnImageViewListener != null) {
            mOnImageViewListener.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mOnImageViewListener != null) {
            mOnImageViewListener.onDetach();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable dr) {
        return super.verifyDrawable(dr)
                || (mOnImageViewListener != null && mOnImageViewListener.verifyDrawable(dr));
    }
}
