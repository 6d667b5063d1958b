/*
 * Surrounds its children with a padding margin and draws a blurred shadow shape in that margin
 * behind them. onMeasure measures once to learn the size, derives the padding and the shadow
 * rectangle from the radius, offsets and side flags, applies the padding and measures again.
 * onDraw rebuilds the paint from the current fields and draws a rounded rectangle or a circle into
 * that rectangle. The rectangle is written only while measuring, so drawing always shows the
 * geometry from the last measure pass.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.DisplayUtil;

/**
 * 带阴影的布局
 *
 */
public class ShadowLayout extends RelativeLayout {

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private int shadowColor = 0;
    private float shadowRadius = 0;
    private float shadowDx = 0;
    private float shadowDy = 0;
    /**
     * Bit set of SIDE_ flags; all four sides by default.
     */
    private int shadowSide = SIDE_LEFT | SIDE_TOP | SIDE_RIGHT | SIDE_BOTTOM;
    private int shadowShape = SHAPE_RECT;

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass only supplies the measured size used below; the second call after
        // setPadding measures the children again with the new padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float shadowRadius = this.shadowRadius;
        float left = 0;
        float right = getMeasuredWidth();
        float bottom = getMeasuredHeight();
        getWidth();
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        // Each flag is a separate bit, so the sides are tested independently; SIDE_TOP only adds
        // padding and never moves the rectangle.
        if ((shadowSide & SIDE_LEFT) == SIDE_LEFT) {
            paddingLeft = (int) shadowRadius;
            left = shadowRadius;
        }

        if ((shadowSide & SIDE_TOP) == SIDE_TOP) {
            paddingTop = (int) shadowRadius;
        }

        if ((shadowSide & SIDE_RIGHT) == SIDE_RIGHT) {
            right = (getMeasuredWidth() - shadowRadius);
            paddingRight = (int) shadowRadius;
        }

        if ((shadowSide & SIDE_BOTTOM) == SIDE_BOTTOM) {
            bottom = getMeasuredHeight() - shadowRadius;
            paddingBottom = (int) shadowRadius;
        }

        // A positive offset enlarges the bottom or right padding and pulls that rectangle edge
        // inward; a negative offset reduces the padding instead.
        if (shadowDy != 0) {
            bottom = bottom - shadowDy;
            paddingBottom += (int) shadowDy;
        }

        if (shadowDx != 0) {
            right = right - shadowDx;
            paddingRight += (int) shadowDx;
        }

        rect.left = left;
        // The rectangle is a band seven radii tall ending at bottom; e.g. a 300x200 view with
        // radius 6, dy 2 and all sides gives left 6, right 294, bottom 192, top 150.
        rect.top = bottom - shadowRadius * 7;
        rect.right = right;
        rect.bottom = bottom;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw so values changed through the setters take effect on the next
        // invalidate.
        updatePaint();
        if (shadowShape == SHAPE_RECT) {
            // Corner radius is fixed at 20 dp whatever shadowRadius is.
            canvas.drawRoundRect(rect, DisplayUtil.dpToPx(20), DisplayUtil.dpToPx(20), shadowPaint);
        } else if (shadowShape == SHAPE_CIRCLE) {
            // Uses the shorter side, so the circle is centred in the band and fits within it.
            float circleRadius = Math.min(rect.width(), rect.height()) / 2;
            canvas.drawCircle(rect.centerX(), rect.centerY(), circleRadius, shadowPaint);
        }
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        // Only invalidates; the padding and rectangle computed in onMeasure keep the old radius
        // until the next layout pass.
        invalidate();
    }

    private void readAttributes(AttributeSet attrs) {
        // Forces software rendering for the shadow layer and blur mask filter set in updatePaint,
        // and setWillNotDraw(false) makes this ViewGroup call onDraw, which it skips by default.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (ta != null) {
            // Missing attributes fall back to black, zero radius and offsets, all sides and the
            // rectangle shape.
            shadowColor = ta.getColor(R.styleable.ShadowLayout_shadowColor, getContext().getResources().getColor(android.R.color.black));
            shadowRadius = ta.getDimension(R.styleable.ShadowLayout_shadowRadius, 0);
            shadowDx = ta.getDimension(R.styleable.ShadowLayout_shadowDx, 0);
            shadowDy = ta.getDimension(R.styleable.ShadowLayout_shadowDy, 0);
            shadowSide = ta.getInt(R.styleable.ShadowLayout_shadowSide, SIDE_LEFT | SIDE_TOP | SIDE_RIGHT | SIDE_BOTTOM);
            shadowShape = ta.getInt(R.styleable.ShadowLayout_shadowShape, SHAPE_RECT);
            ta.recycle();
        }


        updatePaint();
    }

    private void updatePaint() {
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        BlurMaskFilter maskFilter = new BlurMaskFilter(DisplayUtil.dpToPx(4), BlurMaskFilter.Blur.NORMAL);
        shadowPaint.setMaskFilter(maskFilter);
        // Colour 0 is fully transparent, so the shape body is invisible and only its shadow and
        // blur show.
        shadowPaint.setColor(0);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    /**
     * Each side uses its own hex digit, so the flags are distinct bits that can be combined with
     * |.
     */
    public static final int SIDE_LEFT = 0x1;
    public static final int SIDE_TOP = 0x10;
    public static final int SIDE_RIGHT = 0x100;
    public static final int SIDE_BOTTOM = 0x1000;

    /**
     * Shapes are compared with ==, so only one is drawn at a time and a combined value draws
     * nothing.
     */
    public static final int SHAPE_RECT = 0x1;
    public static final int SHAPE_CIRCLE = 0x10;
}
