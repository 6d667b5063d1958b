/*
 * A RelativeLayout that draws its content clipped to a rounded rectangle. The shorter constructors
 * chain into the three-argument one, which creates the ClipPainter and reads the cornerRadius
 * attribute. onLayout copies the view size into the painter's bounds. draw opens two layers,
 * paints a rounded mask into the first, draws the children into the second, then restores both.
 * Because the second layer is composited with SRC_IN, only the pixels that fall over the mask
 * survive.
 */
package com.cylavik.nc.core.widget;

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

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.util.DisplayUtil2;

/**
 * 圆角裁剪显示的布局
 */

public class RoundClipRelativeLayout extends RelativeLayout {
    private ClipPainter clipper;

    public RoundClipRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundClipRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundClipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (clipper == null) {
            clipper = new ClipPainter(this, getContext());
        }

        TypedArray array = getContext().obtainStyledAttributes(attrs, CoreResourceIds.Styleable.RoundClipRelativeLayout);

        if (array != null) {
            // When the attribute is absent the default 0f replaces the painter's 10dp default, so
            // the corners end up square.
            float cornerRadius = array.getDimension(CoreResourceIds.Styleable.RoundClipRelativeLayout_cornerRadius, 0f);
            clipper.setCornerRadius(cornerRadius);
            array.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int height = getHeight();
        // The bounds start as an empty rectangle and are refreshed after every layout, so the clip
        // follows size changes.
        clipper.setBounds(width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        // clipCanvas saves two layers, which is why draw restores twice. Leaving out either
        // restore would leave the canvas save stack unbalanced.
        clipper.clipCanvas(canvas);
        super.draw(canvas);
        // The first restore blends the content layer onto the mask through SRC_IN, which trims the
        // content to the rounded shape. The second restore puts that result onto the real canvas.
        canvas.restore();
        canvas.restore();
    }

    /**
     * 绘制图层
     */
    private class ClipPainter {

        /**
         * The bounds are in view-local coordinates starting at 0,0, matching the canvas passed to
         * draw.
         */
        private final RectF bounds = new RectF();
        private float cornerRadius = DisplayUtil2.dipToPxDefault(10.0F);
        private final Paint maskPaint;
        private final Paint clipPaint;
        private View view;
        private Context context;

        public ClipPainter(View view, Context context) {
            clipPaint = new Paint();
            maskPaint = new Paint();

            this.view = view;
            this.context = context;
            initPaints();
        }

        private void initPaints() {
            clipPaint.setAntiAlias(true);
            // With SRC_IN, source pixels are kept only where the destination, here the rounded
            // mask, is opaque, and their alpha is scaled by the mask's alpha.
            clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskPaint.setAntiAlias(true);
        }

        public void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            if (view != null) {
                view.invalidate();
            }
        }

        public void setBounds(int width, int height) {
            bounds.set(0, 0, width, height);
        }

        public void clipCanvas(Canvas canvas) {
            canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint);
            // Giving this layer clipPaint means its pixels are composited with SRC_IN onto the
            // mask layer when it is restored.
            canvas.saveLayer(bounds, clipPaint, Canvas.ALL_SAVE_FLAG);
        }
    }
}
