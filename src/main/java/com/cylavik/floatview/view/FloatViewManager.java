package com.cylavik.floatview.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cylavik.floatview.FloatActivity;
import com.cylavik.floatview.util.PermissionUtils;
import com.cylavik.floatview.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating windows over the app (and over other apps when shown on the desktop), each known by
 * its tag. Sizes and positions are given as a ratio of the screen's width (0) or height (1).
 * Move types: 0 fixed, 1 dragged freely, 2 dragged and then put back to the nearer side edge.
 */
public class FloatViewManager {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    public static final int MOVE_FIXED = 0;
    public static final int MOVE_FREE = 1;
    public static final int MOVE_SLIDE = 2;
    private static final String DEFAULT_TAG = "default_float_view";

    private static final Map<String, FloatView> views = new HashMap<>();

    public static Builder with(Context context) {
        Builder builder = new Builder(context.getApplicationContext());
        builder.windowContext = context;
        return builder;
    }

    /** The window built without a tag, or null. */
    public static FloatView get() {
        return get(DEFAULT_TAG);
    }

    public static FloatView get(String tag) {
        return views.get(tag);
    }

    public static class Builder {
        private final Context context;
        private Context windowContext;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int moveType = MOVE_SLIDE;
        private int slideLeftMargin;
        private int slideRightMargin;
        private boolean desktopShow;
        private boolean focusable;
        private String tag = DEFAULT_TAG;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            width = size(screenType, ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            height = size(screenType, ratio);
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            x = size(screenType, ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            y = size(screenType, ratio);
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        /** Shown over other apps too; this needs the overlay permission, asked for when missing. */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** A focusable window takes the keyboard, for the text fields it holds. */
        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Builds the window and puts it on screen; a window of the same tag is replaced. */
        public FloatView build() {
            FloatView old = views.remove(tag);
            if (old != null) {
                old.remove();
            }
            FloatView floatView = new FloatView(this);
            views.put(tag, floatView);
            floatView.attach();
            return floatView;
        }

        private int size(int screenType, float ratio) {
            int screen = screenType == WIDTH ? ViewUtils.getScreenWidth(context) : ViewUtils.getScreenHeight(context);
            return (int) (screen * ratio);
        }
    }

    public static class FloatView {
        private final Builder b;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params;
        private boolean attached;

        FloatView(Builder builder) {
            b = builder;
            Context wmContext = b.desktopShow ? b.context : b.windowContext;
            windowManager = (WindowManager) wmContext.getSystemService(Context.WINDOW_SERVICE);
            int type;
            if (!b.desktopShow) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            int flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            if (!b.focusable) {
                flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
            params = new WindowManager.LayoutParams(b.width, b.height, type, flags, PixelFormat.RGBA_8888);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = b.x;
            params.y = b.y;
            if (b.moveType != MOVE_FIXED) {
                b.view.setOnTouchListener(new DragListener());
            }
        }

        public View getView() {
            return b.view;
        }

        public void show() {
            b.view.setVisibility(View.VISIBLE);
        }

        public void hide() {
            b.view.setVisibility(View.GONE);
        }

        void attach() {
            if (!b.desktopShow || PermissionUtils.hasOverlayPermission(b.context)) {
                addToWindow();
                return;
            }
            FloatActivity.request(b.context, new FloatActivity.PermissionListener() {
                @Override
                public void onSuccess() {
                    addToWindow();
                }

                @Override
                public void onFail() {
                }
            });
        }

        private void addToWindow() {
            if (!attached && views.get(b.tag) == this) {
                windowManager.addView(b.view, params);
                attached = true;
            }
        }

        void remove() {
            if (attached) {
                windowManager.removeViewImmediate(b.view);
                attached = false;
            }
        }

        private class DragListener implements View.OnTouchListener {
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragged = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (dragged || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            dragged = true;
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            update();
                        }
                        return dragged;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragged && b.moveType == MOVE_SLIDE) {
                            int screenWidth = ViewUtils.getScreenWidth(b.context);
                            boolean left = params.x + v.getWidth() / 2 < screenWidth / 2;
                            params.x = left ? b.slideLeftMargin : screenWidth - v.getWidth() - b.slideRightMargin;
                            update();
                        }
                        return dragged;
                    default:
                        return false;
                }
            }

            private void update() {
                if (attached) {
                    windowManager.updateViewLayout(b.view, params);
                }
            }
        }
    }
}
