/*
 * Detects the soft keyboard opening and closing by measuring the visible window height on every
 * global layout of an activity's decor view. The constructor registers the layout listener at
 * once, attach then sets the change callback, and detach removes the layout listener. The first
 * measured height becomes the baseline. Only jumps of more than 200 pixels are reported, and only
 * those move the baseline.
 */
package com.cylavik.nc.core.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出和隐藏的监听
 */
public class SoftKeyBoardListener {

    private View decorView;
    private OnSoftKeyBoardChangeListener changeListener;

    /**
     * Zero means no layout has been measured yet; after that it holds the height last reported as
     * a keyboard change.
     */
    int lastWindowHeight;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //获取当前界面可视部分
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);

                    int windowHeight = r.height();
                    // The first layout only records the baseline, so a keyboard already open at
                    // that point is never reported.
                    if (lastWindowHeight == 0) {
                        lastWindowHeight = windowHeight;
                        return;
                    }
                    if (lastWindowHeight == windowHeight) {
                        return;
                    }

                    // 高度变化超过200才视为键盘弹出或收起
                    if (lastWindowHeight - windowHeight > 200) {
                        if (changeListener != null) {
                            changeListener.onKeyboardShown(lastWindowHeight - windowHeight);
                        }
                        lastWindowHeight = windowHeight;
                    } else if (windowHeight - lastWindowHeight > 200) {
                        if (changeListener != null) {
                            changeListener.onKeyboardHidden(windowHeight - lastWindowHeight);
                        }
                        lastWindowHeight = windowHeight;
                    }
                }
            };

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        //注册布局变化监听
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * 设置键盘状态监听
     */
    private void setChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * 传入Activity和键盘状态监听
     */
    public static SoftKeyBoardListener attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setChangeListener(listener);
        return softKeyBoardListener;
    }

    /**
     * 注销
     */
    public static void detach(SoftKeyBoardListener softKeyBoardListener) {
        // Accepts null. Only the layout listener is removed, and nothing in this class registers
        // it again.
        if (softKeyBoardListener == null) {
            return;
        }
        View decorView = softKeyBoardListener.decorView;
        if (decorView != null && decorView.getViewTreeObserver() != null) {
            softKeyBoardListener.decorView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(softKeyBoardListener.globalLayoutListener);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }

}
