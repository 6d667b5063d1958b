/*
 * Base AppCompat image view that holds shared image state for subclasses: the URL, a fallback
 * drawable resource, and a width and height that start at -1.
 */
package com.cylavik.im.ui.base;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class BaseImageView extends AppCompatImageView {
    protected String imageUrl;
    protected int defaultImageRes;
    protected int imageWidth = -1;
    protected int imageHeight = -1;
    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



}
