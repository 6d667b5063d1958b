package com.cylavik.newcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener each new scroll offset, and another listener when its
 * content has been scrolled to the bottom.
 */
public class MyScrollView extends ScrollView {

    private OnScrollChangedListener onScrollChangedListener;
    private OnScrollToBottomListener onScrollToBottomListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void setScanScrollChangedListener(OnScrollToBottomListener listener) {
        this.onScrollToBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(t);
        }
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (onScrollToBottomListener != null && content != null && t > oldt
                && t + getHeight() >= content.getHeight()) {
            onScrollToBottomListener.onScrolledToBottom();
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollY);
    }

    public interface OnScrollToBottomListener {
        void onScrolledToBottom();
    }
}
