/*
 * Layout that clips everything it draws to a rounded rectangle. A delegate resizes the rectangle
 * to the view on each layout and keeps the corner radius read from the cornerRadius attribute. On
 * each draw it opens a rounded mask layer and a SRC_IN content layer before the children draw.
 */
package com.cylavik.nc.home.wlk.modules.banner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.DisplayUtil;

/**
 * 按圆角裁剪内容的轮播图容器
 */
public class RoundClipBannerLayout extends RelativeLayout {

    private RoundViewDelegate delegate;

    public RoundClipBannerLayout(Context context) {
        this(context, null);
    }

    public RoundClipBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundClipBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (delegate == null) {
            delegate = new RoundViewDelegate(this, getContext());
        }
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.RoundClipRelativeLayout);
        if (null != attributes) {
            // A missing attribute yields 0, which replaces the delegate's 10dp default and gives
            // square corners.
            float radius = attributes.getDimension(R.styleable.RoundClipRelativeLayout_cornerRadius, 0);
            delegate.setRadius(radius);
            attributes.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int height = getHeight();
        // The mask rect must follow the current size; a stale rect would clip children to the old
        // bounds.
        delegate.setSize(width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        // clip() opens two layers with saveLayer, and the two restores after super.draw close them.
        // The calls must stay paired.
        delegate.clip(canvas);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    private class RoundViewDelegate {
        private final RectF rect = new RectF();
        private float radius = DisplayUtil.dpToPx(10.0F);
        private final Paint xferPaint = new Paint();
        private final Paint fillPaint = new Paint();

        private View view;

        public RoundViewDelegate(View view, Context context) {
            this.view = view;
            initPaints();
        }

        private void initPaints() {
            xferPaint.setAntiAlias(true);
            // SRC_IN keeps source pixels only where the layer below has alpha, which turns the
            // rounded fill into a mask.
            xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            fillPaint.setAntiAlias(true);
        }

        public void setRadius(float radius) {
            this.radius = radius;
            if (view != null) {
                view.invalidate();
            }
        }

        public void setSize(int width, int height) {
            rect.set(0, 0, width, height);
        }

        public void clip(Canvas canvas) {
            // 先画圆角底图，再以SRC_IN图层绘制内容，使内容只保留在圆角区域内
            canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
            // fillPaint keeps the default opaque black; the black never shows, because SRC_IN
            // keeps the content's own colors wherever the fill is opaque.
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
            // Content drawn after this goes into a layer that, when restored, is composited onto
            // the mask with xferPaint's SRC_IN mode.
            canvas.saveLayer(rect, xferPaint, Canvas.ALL_SAVE_FLAG);
        }
    }
}
