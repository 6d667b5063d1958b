/*
 * Keeps the first child of an activity's content frame as tall as the visible window area and
 * reports the hidden height, which is the keyboard height, to a listener. The constructor
 * registers a global layout listener; each layout pass calls possiblyResizeChildOfContent, which
 * calls computeUsableHeight and acts only when the result differs from usableHeightPrevious.
 * Calling removeGlobalLayoutListener detaches the listener and drops the callback.
 */
package com.cylavik.im.livechat.chatpanel;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WindowSoftModeAdjustResizeExecutor {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private IGlobalLayoutListener mListener;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * The listener may be null; the child is then resized without any callback.
     */
    public static WindowSoftModeAdjustResizeExecutor assistActivity(Activity a, IGlobalLayoutListener listener) {
        return new WindowSoftModeAdjustResizeExecutor(a, listener);
    }
    public WindowSoftModeAdjustResizeExecutor(Activity activity, IGlobalLayoutListener listener) {
        mListener = listener;
        // Assumes the content view is a FrameLayout with at least one child, and that this child
        // holds FrameLayout.LayoutParams, as cast below.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * 这个方法会在 界面布局改变的时候被调用：比如activity显示时会被调用
     * 显示当edittext获取焦点“弹出”软键盘和“关闭”软键盘时会被调用
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always goes through this
        // branch.
        if (usableHeightNow != usableHeightPrevious) {

            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // The new height works out to the visible height. For example, a root of 1920 and a
            // visible height of 1200 give a difference of 720 and a height of 1920 - 720 = 1200.
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;

            if (null != mListener) {
                mListener.onGlobalLayout(heightDifference);
            }

            mChildOfContent.requestLayout();
            // Stored after the relayout is requested, so the layout pass this triggers sees the
            // same height and does nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 计算mChildOfContent在屏幕中可见区域的高度
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);

        // Before API 21 the visible height is bottom minus top; from API 21 it is measured from
        // the top of the screen to the frame's bottom.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return r.bottom - r.top;
        } else {
            return r.bottom;
        }
    }

    /** Stops following the layout (when the screen goes). */
    public void removeGlobalLayoutListener() {
        mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        mListener = null;
    }

    public void setGlobalLayoutListener(IGlobalLayoutListener listener) {
        mListener = listener;
    }

    public interface IGlobalLayoutListener {
        /**
         * set the height  when global layout change
         *
         * @param keyboardHeight 根视图高度与可见区域高度之差（键盘弹出时的高度）
         */
        void onGlobalLayout(int keyboardHeight);
    }
}
