package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The chat's horizontal shortcut bar, which tells when a scroll has stopped and where (at the
 * left edge, the right edge or between).
 */
public class HScrollView extends HorizontalScrollView {
    private static final int CHECK_DELAY = 100;
    private OnScrollStopListner mListener;
    private int mLastScrollX = -1;

    public interface OnScrollStopListner {
        void onScrollToRightEdge();

        void onScrollToMiddle();

        void onScrollToLeftEdge();

        void onScrollStoped();
    }

    public HScrollView(Context context) {
        super(context);
    }

    public HScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStopListner(OnScrollStopListner listener) {
        mListener = listener;
    }

    /** Watches the scroll until it stops, then tells the listener. */
    public void startScrollerTask() {
        mLastScrollX = getScrollX();
        postDelayed(mScrollerTask, CHECK_DELAY);
    }

    private final Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            int x = getScrollX();
            if (x != mLastScrollX) {
                mLastScrollX = x;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            if (mListener == null) {
                return;
            }
            mListener.onScrollStoped();
            if (x <= 0) {
                mListener.onScrollToLeftEdge();
            } else if (getChildCount() > 0 && x + getWidth() >= getChildAt(0).getWidth()) {
                mListener.onScrollToRightEdge();
            } else {
                mListener.onScrollToMiddle();
            }
        }
    };
}
