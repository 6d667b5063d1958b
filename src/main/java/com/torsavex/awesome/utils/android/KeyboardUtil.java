/*
 * Shows and hides the soft keyboard for an activity's focused view, and KeyboardHelper watches
 * layout passes of the window's decor view to detect the keyboard opening or closing. On each pass
 * onGlobalLayout compares the computed screen height with the bottom of the visible display frame,
 * and notifies weakly held listeners when that difference crosses zero. The helper registers its
 * own listener at construction. That listener either scrolls an enclosing ScrollView or resizes
 * the android.R.id.content FrameLayout through its layout params. Callbacks arrive only after
 * attach or onResume, and onPause or detach removes the observer.
 */
package com.torsavex.awesome.utils.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 键盘工具类
 */

public final class KeyboardUtil {

    /**
     * Throwing, not only being private, stops instantiation even when the constructor is reached
     * through reflection.
     */
    private KeyboardUtil() {
        throw new AssertionError();
    }

    /**
     * 显示InputMethodManager窗口
     */
    public static void showSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown for the focused view, so with no focused view the call is skipped.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.showSoftInput(activity.getCurrentFocus(), 0);
        }
    }

    /**
     * 主动回收软键盘
     *
     * @param activity activity
     */
    public static final void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view's window token selects the window whose keyboard is hidden; without
        // focus nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 键盘监听帮助类
     */
    public static final class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

        //上次计算出的键盘所占高度
        private int mLastDiff = 0;

        /**
         * Reused buffer filled with the visible display frame on each layout pass; the same
         * instance is passed to listeners, so later passes overwrite what they received.
         */
        private final Rect mRect = new Rect();

        /**
         * Reused buffer for the display size; its y value is the starting screen height.
         */
        private final Point mPoint = new Point();

        private volatile boolean mNeedReset = true;

        private final WindowManager mWindowManager;

        private final Window mWindow;

        private final FrameLayout mContent;

        /**
         * This is the content view's own params object, so writing its height and then calling
         * requestLayout resizes the content.
         */
        private final ViewGroup.LayoutParams mFrameLayoutParams;

        /**
         * 键盘状态改变的回调函数
         */
        public static interface KeyboardListener {
            /**
             * 键盘状态改变的回调函数
             *
             * @param screenHeight 手机屏幕高度
             *                     注意该高度包含了状态栏高度和导航栏高度
             * @param rect         手机屏幕的矩形区域，这个矩形区域已经减去了键盘所占的区域
             */
            void onKeyboardListener(int screenHeight, Rect rect);
        }

        /**
         * Internal listener added by the constructor; it acts only in resize and unspecified
         * modes, so pan and nothing modes leave the layout untouched.
         */
        private final KeyboardListener mKeyboardListener = new KeyboardListener() {
            @Override
            public void onKeyboardListener(int screenHeight, Rect rect) {
                switch (mSoftInputMode) {
                    case SOFT_INPUT_ADJUST_RESIZE:
                        resize(rect);
                        break;
                    case SOFT_INPUT_ADJUST_UNSPECIFIED:
                        // In unspecified mode, a view inside a ScrollView is scrolled into view
                        // instead of the content being resized.
                        if (scrollviewParent(rect)) {
                            return;
                        }
                        resize(rect);
                        break;
                }
            }

            private void resize(Rect rect) {
                // In full screen the content starts at the screen top, so its height is
                // rect.bottom; otherwise the frame top is subtracted, e.g. bottom 1500 and top 60
                // give 1440.
                if (isFullScreenDisplay()) {
                    mFrameLayoutParams.height = rect.bottom;
                } else {
                    mFrameLayoutParams.height = rect.bottom - rect.top;
                }
                mContent.requestLayout();
            }
        };
        private final Activity mActivity;

        /**
         * Last computed screen height, including the adjustments in onGlobalLayout; this is the
         * value listeners receive.
         */
        private int mScreenHeight;

        /**
         * 未指定模式
         */
        public final static int SOFT_INPUT_ADJUST_UNSPECIFIED = 0;
        /**
         * 调整模式
         */
        public final static int SOFT_INPUT_ADJUST_RESIZE = 1;
        /**
         * 平移模式
         */
        public final static int SOFT_INPUT_ADJUST_PAN = 1 << 1;
        /**
         * 不做调整模式
         */
        public final static int SOFT_INPUT_ADJUST_NOTHING = 1 << 2;
        /**
         * 模式
         */
        public int mSoftInputMode;

        //注册回调
        private final List<WeakReference<KeyboardListener>> mKeyboardListeners = new ArrayList<>();

        /**
         * The display height is read once here so onGlobalLayout can detect later changes; the
         * content view is cast to FrameLayout and must be one.
         */
        KeyboardHelper(Builder builder) {
            mActivity = builder.mActivity;
            mWindowManager = (WindowManager) builder.mActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            mWindowManager.getDefaultDisplay().getSize(mPoint);
            mScreenHeight = mPoint.y;
            mWindow = builder.mActivity.getWindow();
            mContent = (FrameLayout) builder.mActivity.findViewById(android.R.id.content);
            mFrameLayoutParams = mContent.getLayoutParams();
            mSoftInputMode = builder.mSoftInputMode;
            // The internal listener is a field, so its weak reference stays alive, and the list is
            // never empty, so onGlobalLayout does not return early.
            addKeyboardListener(mKeyboardListener);
        }

        public KeyboardHelper(Activity activity) {
            this(new Builder(activity));
        }

        /**
         * attach to window
         */
        public final void attach() {
            mWindow.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        /**
         * detach from window
         */
        public final void detach() {
            mWindow.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        /**
         * Re-attaches and runs one check at once, so the current keyboard state is evaluated
         * without waiting for the next layout pass.
         */
        public final void onResume() {
            mNeedReset = true;
            attach();
            onGlobalLayout();
        }

        public final void onPause() {
            detach();
        }

        /**
         * Duplicates are found by reference identity and ignored. Only a weak reference is stored.
         * removeKeyboardListener(null) then prunes entries whose referent was collected, because a
         * cleared reference returns null.
         */
        public final synchronized void addKeyboardListener(KeyboardListener keyboardListener) {
            for (int i = 0; i < mKeyboardListeners.size(); i++) {
                if (mKeyboardListeners.get(i) != null && mKeyboardListeners.get(i).get() == keyboardListener) {
                    return;
                }
            }
            mKeyboardListeners.add(new WeakReference<>(keyboardListener));
            removeKeyboardListener(null);
        }

        public final synchronized void removeKeyboardListener(KeyboardListener keyboardListener) {
            // Iterating backwards keeps the indexes still to be visited valid after a removal.
            for (int i = mKeyboardListeners.size() - 1; i >= 0; i--) {
                if (mKeyboardListeners.get(i) != null && mKeyboardListeners.get(i).get() == keyboardListener) {
                    mKeyboardListeners.remove(i);
                }
            }
        }

        public final void setSoftInputMode(int softInputMode) {
            int preSoftInputMode = mSoftInputMode;
            mSoftInputMode = softInputMode;
            // Only on an actual mode change is the content height reset, to the screen height in
            // full screen or to the visible frame height otherwise. This undoes a keyboard resize
            // made under the old mode.
            if (preSoftInputMode != mSoftInputMode) {
                if (isFullScreenDisplay()) {
                    // 全屏模式
                    if (mFrameLayoutParams.height != mScreenHeight) {
                        mFrameLayoutParams.height = mScreenHeight;
                        mContent.requestLayout();
                    }
                } else {
                    mWindow.getDecorView().getWindowVisibleDisplayFrame(mRect);
                    int screenHeight = mRect.bottom - mRect.top;
                    if (mFrameLayoutParams.height != screenHeight) {
                        mFrameLayoutParams.height = screenHeight;
                        mContent.requestLayout();
                    }
                }
            }
        }

        /**
         * The default mode is unspecified; build passes the builder to the package-private
         * constructor.
         */
        public static class Builder {
            private final Activity mActivity;

            public Builder(Activity activity) {
                mActivity = activity;
            }

            public int mSoftInputMode = SOFT_INPUT_ADJUST_UNSPECIFIED;

            public void setSoftInputMode(int softInputMode) {
                mSoftInputMode = softInputMode;
            }

            public KeyboardHelper build() {
                return new KeyboardHelper(this);
            }
        }


        /**
         * When set, this view is scrolled into view inside a ScrollView instead of the window's
         * focused view.
         */
        public View mFullDisplayView;

        public void setFullDisplayView(View fullDisplayView) {
            mFullDisplayView = fullDisplayView;
        }

        /**
         * Walks up to the nearest ScrollView ancestor. If the view's bottom on screen lies below
         * the frame bottom, it scrolls by the overlap, e.g. 1800 against 1200 scrolls 600. It
         * returns true whenever such an ancestor exists, even if no scroll was needed, so the
         * caller skips resizing.
         */
        private boolean scrollviewParent(Rect rect) {
            View firstRoot = mFullDisplayView;
            if (firstRoot == null) {
                firstRoot = mWindow.getCurrentFocus();
            }
            if (firstRoot == null) {
                return false;
            }
            ViewParent parent = firstRoot.getParent();
            while (parent != null) {
                if (parent instanceof ScrollView) {
                    final int absScreenHeight = getViewBottomOnScreen(firstRoot);
                    if (absScreenHeight > rect.bottom) {
                        final int offset = absScreenHeight - rect.bottom;
                        ((ScrollView) parent).scrollBy(0, offset);
                    }
                    return true;
                }
                parent = parent.getParent();
            }
            return false;
        }

        private int getViewBottomOnScreen(View rootView) {
            int[] firstRootLocation = new int[2];
            // Screen y of the view's top plus its height gives its bottom in screen coordinates,
            // the same space as the visible display frame.
            rootView.getLocationOnScreen(firstRootLocation);
            firstRootLocation[1] = firstRootLocation[1] + rootView.getHeight();
            return firstRootLocation[1];
        }

        private boolean isFullScreenDisplay() {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            final int displayOption = mWindow.getDecorView().getSystemUiVisibility();
            // The window flag or either system UI flag counts as full screen; content then lays
            // out from the screen top, which is why resizes use rect.bottom without subtracting
            // the top.
            return (lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
                    || (displayOption & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN
                    || (displayOption & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        private DisplayCutout mDisplayCutout;
        private WindowInsets mWindowInsets;

        @Override
        public void onGlobalLayout() {
            // Nothing is measured when no listener is registered.
            if (mWindow == null || mWindow.getDecorView() == null || mKeyboardListeners.isEmpty()) {
                return;
            }
            mWindow.getDecorView().getWindowVisibleDisplayFrame(mRect);
            mWindowManager.getDefaultDisplay().getSize(mPoint);
            int screenHeight = mPoint.y;
            // When this manufacturer check matches and the global setting read below is 1, the
            // navigation bar height is added to the screen height.
            if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                int forceFsgNavigationBarEnabled = Settings.Global.getInt(mWindow.getContext().getContentResolver(), "force_fsg_nav_bar", 0);//隐藏小米虚拟导航条后
                if (forceFsgNavigationBarEnabled == 1) {
                    screenHeight += StatusBarUtil.getNavigationBarHeight(mActivity);
                }
            }
            // The cutout is found lazily over several passes: one pass stores the root insets, a
            // later one takes the cutout from them, and after that the first cutout rectangle
            // starting at y 0 adds its bottom. For example, 2200 plus a rectangle ending at 80
            // gives 2280.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                if (mDisplayCutout != null) {
                    List<Rect> rects = mDisplayCutout.getBoundingRects();
                    if (rects != null) {
                        for (Rect rect : rects) {
                            if (rect.top == 0) {
                                screenHeight = screenHeight + rect.bottom;
                                break;
                            }
                        }
                        Log.d("Utils", "KeyboardUtils " + rects);
                    }
                } else {
                    if (mWindowInsets != null) {
                        mDisplayCutout = mWindowInsets.getDisplayCutout();
                    } else {
                        mWindowInsets = mWindow.getDecorView().getRootWindowInsets();
                    }
                }
            }
            // A changed height, for example after rotation, resizes the content to it, minus the
            // frame top unless in full screen.
            if (mScreenHeight != screenHeight) {
                mScreenHeight = screenHeight;
                if (isFullScreenDisplay()) {
                    mFrameLayoutParams.height = mScreenHeight;
                } else {
                    mFrameLayoutParams.height = mScreenHeight - mRect.top;
                }
                mContent.requestLayout();
            }
            //获取rootView屏幕可见区域的bottom
            final int curRootViewBottom = mRect.bottom;
            // A positive difference means the area below the visible frame is covered and is taken
            // as the keyboard showing, e.g. 2280 minus 1400 gives 880. Listeners fire only when
            // the value crosses between non-positive and positive, not on repeated passes in the
            // same state.
            int heightDifference = screenHeight - curRootViewBottom;
            //判断键盘收起
            if (heightDifference <= 0 && mLastDiff > 0) {
                // Iterating a copy lets a callback add or remove listeners without a
                // ConcurrentModificationException.
                for (WeakReference<KeyboardListener> keyboardListener : new ArrayList<>(mKeyboardListeners)) {
                    KeyboardListener listener = keyboardListener.get();
                    if (listener != null) {
                        listener.onKeyboardListener(mScreenHeight, mRect);
                    }
                }
            }
            //判断键盘弹起
            if (heightDifference > 0 && mLastDiff <= 0) {
                for (WeakReference<KeyboardListener> keyboardListener : new ArrayList<>(mKeyboardListeners)) {
                    KeyboardListener listener = keyboardListener.get();
                    if (listener != null) {
                        listener.onKeyboardListener(mScreenHeight, mRect);
                    }
                }
            }
            boolean navigationBarShow = StatusBarUtil.isNavigationBarShow(mActivity);
            // Stored so the next pass can detect the transition.
            mLastDiff = heightDifference;
            Log.d("Utils", "KeyboardUtils screenHeight=" + mScreenHeight + "," + mRect.toString() + "," + navigationBarShow + ",heightDifference=" + heightDifference + ",mLastDiff=" + mLastDiff);
        }
    }
}
