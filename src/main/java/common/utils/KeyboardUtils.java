/*
 * Tracks the soft keyboard through global layout callbacks and keeps the activity's content view
 * sized to the visible area. KeyboardHelper compares the display height with the bottom of the
 * window's visible frame on each layout pass; the difference is taken as the keyboard height, and
 * listeners, held as weak references, hear about it when it crosses from zero to positive or back.
 * Its own internal listener either scrolls the focused view's ScrollView or resizes
 * android.R.id.content. attach, resume, pause and detach control when the layout listener is
 * registered, and a separate static method hides the keyboard.
 */
package common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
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

import common.base.LogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class KeyboardUtils {

    public static final void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 软键盘监听
     * <p>
     * 获取可视区域，如果键盘没有起作用，可视区域=屏幕范围
     * Rect rect=new Rect()
     * getWindowVisibleDisplayFrame(rect)
     * 屏幕高度-rect.bottom 即键盘占用的高度
     */
    public static final class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Mode 0 makes the internal listener try scrolling before resizing, mode 1 resizes
         * directly, and any other value makes it do nothing.
         */
        private final static int FULL_SCREEN_NORMAL = 0;
        private final static int FULL_SCREEN_TRANSLUCENT_STATUS = 1;

        /**
         * 当前activity的window
         */
        private final Window window;
        private final WindowManager windowManager;

        /**
         * 键盘状态监听，维护一个列表来存储所有注册进来的Listener。相当于观察者模式
         */
        private final List<WeakReference<KeyboardListener>> listeners = new ArrayList<>();

        /**
         * Kept in a field so the weak reference registered in the constructor stays reachable for
         * as long as the helper lives.
         */
        private final KeyboardListener internalListener = new KeyboardListener() {
            @Override
            public void onKeyboardChanged(int screenHeight, Rect rect) {
                switch (mode) {
                    case FULL_SCREEN_NORMAL:
                        if (!scrollFocusedAboveKeyboard(rect)) {
                            adjustContentHeight(rect);
                        }
                        break;
                    case FULL_SCREEN_TRANSLUCENT_STATUS:
                        adjustContentHeight(rect);
                        break;
                }
            }

            // Example: not fullscreen, with the visible frame from top 80 to bottom 1500, the
            // content height becomes 1420; in fullscreen it becomes the bottom, 1500.
            private void adjustContentHeight(Rect rect) {
                if (isFullscreen()) {
                    contentLayoutParams.height = rect.bottom; // 是全屏
                } else {
                    contentLayoutParams.height = rect.bottom - rect.top;// 非全屏。有系统bar
                }
                contentView.requestLayout();
            }
        };

        /**
         * When set, this view is scrolled into sight instead of the window's current focus.
         */
        public View targetView;
        /**
         * 当前屏幕高度
         */
        private int screenHeight;
        /**
         * 上次键盘显示高度
         */
        private int lastHeightDiff = 0;
        private final Rect visibleFrame = new Rect();
        private final Point screenSize = new Point();
        /**
         * 外部时间调用决定是否要监听
         */
        private volatile boolean active = true;
        private final FrameLayout contentView;
        private final ViewGroup.LayoutParams contentLayoutParams;
        /**
         * Public and read by the internal listener on each keyboard change, so assigning it
         * directly skips the resizing that setMode performs.
         */
        public int mode;
        /**
         * These two are filled lazily across successive layout passes, as onGlobalLayout shows.
         */
        private WindowInsets lastWindowInsets;

        // 刘海屏信息
        private DisplayCutout displayCutout;

        /**
         * Uses a default Builder, so mode starts at FULL_SCREEN_NORMAL.
         */
        public KeyboardHelper(Activity activity) {
            this(new Builder(activity));
        }

        /**
         * Reads the display height once as the starting screenHeight. The content root is cast to
         * FrameLayout, so the activity's android.R.id.content must be one. Registering
         * internalListener here keeps the listener list non-empty, which onGlobalLayout requires
         * before doing any work.
         */
        KeyboardHelper(Builder builder) {
            windowManager = ((WindowManager) builder.activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
            windowManager.getDefaultDisplay().getSize(screenSize);
            screenHeight = screenSize.y;
            window = builder.activity.getWindow();
            contentView = (FrameLayout) builder.activity.findViewById(android.R.id.content);
            contentLayoutParams = contentView.getLayoutParams();
            mode = builder.mode;
            addListener(internalListener);
        }

        /**
         * The constructor does not attach, so attach or resume must be called before any layout
         * callbacks arrive.
         */
        public final void attach() {
            final View decorView = window.getDecorView();
            ViewTreeObserver treeObserver = decorView.getViewTreeObserver();
            treeObserver.addOnGlobalLayoutListener(this);
        }

        public final void detach() {
            final View decorView = window.getDecorView();
            ViewTreeObserver treeObserver = decorView.getViewTreeObserver();
            treeObserver.removeOnGlobalLayoutListener(this);
        }

        public final void resume() {
            active = true;
            attach();
            // Running a layout pass at once brings screenHeight and lastHeightDiff up to date with
            // the current window instead of waiting for the next layout.
            onGlobalLayout();
        }

        public final void pause() {
            detach();
        }

        /**
         * Duplicates by identity are ignored. The trailing removeListener(null) purges entries
         * whose referent has been collected, since a cleared WeakReference returns null and
         * matches. Callers must keep their own strong reference, or the listener disappears once
         * collected.
         */
        public final synchronized void addListener(KeyboardListener listener) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null
                        && listeners.get(i).get() == listener) {
                    return;
                }
            }
            listeners.add(new WeakReference<>(listener));
            removeListener(null);
        }

        public final synchronized void removeListener(KeyboardListener listener) {
            // Walks backwards so removing an index does not skip the entry after it.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i) != null
                        && listeners.get(i).get() == listener) {
                    listeners.remove(i);
                }
            }
        }

        /**
         * On a real mode change the content height is reset: to screenHeight in fullscreen, or
         * else to the visible frame's height, e.g. top 80 and bottom 2340 give 2260. A layout is
         * requested only when the height actually differs.
         */
        public final void setMode(int mode) {
            final int oldMode = this.mode;
            this.mode = mode;
            if (oldMode != this.mode) {
                if (isFullscreen()) {
                    if (contentLayoutParams.height != screenHeight) {
                        contentLayoutParams.height = screenHeight;
                        contentView.requestLayout();
                    }
                } else {
                    window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
                    int visibleHeight = visibleFrame.bottom - visibleFrame.top;
                    if (contentLayoutParams.height != visibleHeight) {
                        contentLayoutParams.height = visibleHeight;
                        contentView.requestLayout();
                    }
                }
            }
        }

        /**
         * 键盘出现时，若焦点View在ScrollView中，将其滚动到键盘上方
         */
        private boolean scrollFocusedAboveKeyboard(Rect rect) {
            // Example: a focused view whose bottom is at 1700 with the visible bottom at 1500
            // scrolls the nearest ScrollView ancestor by 200. True is returned once any ScrollView
            // ancestor is found, even without scrolling, which stops the resize path.
            View focusedView = targetView == null ? window.getCurrentFocus() : targetView;
            if (focusedView == null) {
                return false;
            }
            ViewParent parent = focusedView.getParent();
            while (parent != null) {
                if (parent instanceof ScrollView) {
                    int viewBottom = getViewBottomOnScreen(focusedView);
                    if (viewBottom > rect.bottom) {
                        ((ScrollView) parent).scrollBy(0, viewBottom - rect.bottom);
                    }
                    return true;
                }
                parent = parent.getParent();
            }
            return false;
        }

        /**
         * 获取View底部相对于屏幕顶点的位置
         * location[1] 表示该view在屏幕的坐标点y，也是相对于最顶部的位置距离
         */
        private int getViewBottomOnScreen(View view) {
            int[] location = new int[2];
            view.getLocationOnScreen(location); // 获取某个View相对于顶点的位置。即左上角坐标
            location[1] = location[1] + view.getHeight(); // 计算view底部位置的绝对高度坐标
            return location[1];
        }

        /**
         * Checked at each use rather than cached, so changes to window flags or system UI
         * visibility take effect on the next resize.
         */
        private boolean isFullscreen() {
            WindowManager.LayoutParams attrs = window.getAttributes();
            int uiVisibility = window.getDecorView().getSystemUiVisibility();
            return ((attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    || ((uiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN)
                    || ((uiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        /**
         * 布局改变时调用此方法。即键盘状态的改变而引起布局的改变
         */
        @Override
        public void onGlobalLayout() {

            // The internal listener registered in the constructor keeps the list from being empty.
            if (window == null || window.getDecorView() == null
                    || listeners.isEmpty()) {
                return;
            }

            // 获取 View 可见区域
            window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

            // The display size is re-read on every pass so rotation and window size changes are
            // picked up.
            windowManager.getDefaultDisplay().getSize(screenSize);
            int currentHeight = screenSize.y;

            // 小米全面屏手势开启时，加上导航栏高度
            if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // A missing setting reads as the default 0, which leaves the height unchanged.
                int navigationBar = Settings.Global.getInt(window.getContext().getContentResolver(), "force_fsg_nav_bar", 0);
                if (navigationBar == 1) {
                    currentHeight += SystemBarUtils.getNavigationBarHeight();
                }
            }

            // Cutout handling above API 27 takes several passes: the first stores the root window
            // insets, the next extracts the cutout, and later passes add the bottom of the first
            // cutout rectangle touching the top edge, e.g. a rectangle from 0 to 90 adds 90. A
            // null result repeats its step on the next pass. screenHeight therefore grows on the
            // pass where the cutout is first applied, which triggers the resize below.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    if (rects != null) {
                        for (Rect rect : rects) {
                            if (rect.top == 0) {
                                currentHeight = currentHeight + rect.bottom;
                                break;
                            }
                        }
                        LogHelper.debug("KeyboardUtils " + rects);
                    }
                } else {
                    if (lastWindowInsets != null) {
                        displayCutout = lastWindowInsets.getDisplayCutout();
                    } else {
                        lastWindowInsets = window.getDecorView().getRootWindowInsets();
                    }
                }
            }

            // 切换、屏幕旋转后调整布局高度
            if (screenHeight != currentHeight) {
                screenHeight = currentHeight;
                if (isFullscreen()) {
                    contentLayoutParams.height = screenHeight;
                } else {
                    contentLayoutParams.height = screenHeight - visibleFrame.top;
                }
                contentView.requestLayout();
            }
            // Example: screenHeight 2340 with visible bottom 1500 gives 840, taken as a keyboard
            // 840 px tall; once the keyboard is gone the bottom reaches 2340 and the difference is
            // 0.
            int heightDifference = screenHeight - visibleFrame.bottom; // 键盘出现的高度
            // This branch reports the keyboard going away. Iterating a copy lets listeners add or
            // remove listeners during the callback. Both branches pass the shared visibleFrame,
            // which the next pass overwrites, so a listener that keeps it must copy it.
            if (heightDifference <= 0 && lastHeightDiff > 0) {
                for (WeakReference<KeyboardListener> ref : new ArrayList<>(listeners)) {
                    KeyboardListener listener = ref.get();
                    if (listener != null) {
                        listener.onKeyboardChanged(screenHeight, visibleFrame);
                    }
                }
            }
            // Fires on show only when the previous difference was 0 or below. A height change while
            // the keyboard stays up sends no callback.
            if (heightDifference > 0 && lastHeightDiff <= 0) {
                for (WeakReference<KeyboardListener> ref : new ArrayList<>(listeners)) {
                    KeyboardListener listener = ref.get();
                    if (listener != null) {
                        listener.onKeyboardChanged(screenHeight, visibleFrame);
                    }
                }
            }

            // Stored after notifying so the next pass compares against this one.
            lastHeightDiff = heightDifference;
            LogHelper.debug("KeyboardUtils screenHeight="
                    + screenHeight + "," + visibleFrame.toString() + ","
                    + SystemBarUtils.getStatusBarHeight()
                    + ",heightDifference=" + heightDifference + ",mLastDiff=" + lastHeightDiff);
        }

        /**
         * Carries the activity and the starting mode; KeyboardHelper's public constructor uses a
         * default Builder, so a non-default mode must be set through setMode or the public field.
         */
        public static class Builder {
            public int mode = FULL_SCREEN_NORMAL;
            private final Activity activity;

            public Builder(Activity activity) {
                this.activity = activity;
            }
        }

        public interface KeyboardListener {
            /**
             * 当键盘状态发生变化时回调
             *
             * @param screenHeight 当前屏幕高度
             * @param rect         可视区域
             */
            void onKeyboardChanged(int screenHeight, Rect rect);
        }
    }
}
