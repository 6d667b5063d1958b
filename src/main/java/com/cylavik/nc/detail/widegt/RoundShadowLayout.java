/*
 * FrameLayout that shows its children on a rounded, filled panel surrounded by a soft shadow.
 * Padding reserves room on each enabled side for the shadow radius plus its offset; once the view
 * has a size, the shadow is rendered into a quarter-size bitmap that becomes the background, and
 * onDraw fills the area inside the padding with the panel colour. Attributes must be read before
 * the paints are set up, because fillPaint copies backgroundColor.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.R;

/**
 * @desc 自定义带阴影的layout
 */
public class RoundShadowLayout extends FrameLayout {

    private float cornerRadius;
    private float shadowLimit;
    private float dx;
    private float dy;
    private int shadowColor;
    private int backgroundColor;
    private boolean leftShow;
    private boolean rightShow;
    private boolean topShow;
    private boolean bottomShow;

    /**
     * Insets equal the padding set by updatePadding; onDraw uses them to place contentRect.
     */
    private int leftInset;
    private int rightInset;
    private int topInset;
    private int bottomInset;

    private RectF contentRect = new RectF();

    private Paint shadowPaint;
    private Paint fillPaint;

    public RoundShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundShadowLayout(Context context) {
        this(context, null);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is skipped, so no bitmap is built for an empty view.
        if (w > 0 && h > 0) {
            updateShadowBackground(w, h);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(attrs);
        shadowPaint = new Paint();
        // 设置抗锯齿
        shadowPaint.setAntiAlias(true);
        // 设置填充样式
        shadowPaint.setStyle(Paint.Style.FILL);
        // 内容区域背景画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(backgroundColor);
        updatePadding();
    }

    public void updatePadding() {
        // Each side gets the shadow radius plus the absolute offset on its axis. Example:
        // shadowLimit 8 and dx −3 give 11 px on the left and right when those sides are shown; a
        // hidden side gets 0.
        int leftRightAdd = (int) (shadowLimit + Math.abs(dx));
        int topBottomAdd = (int) (shadowLimit + Math.abs(dy));

        leftInset = leftShow ? leftRightAdd : 0;
        topInset = topShow ? topBottomAdd : 0;
        rightInset = rightShow ? leftRightAdd : 0;
        bottomInset = bottomShow ? topBottomAdd : 0;
        setPadding(leftInset, topInset, rightInset, bottomInset);
    }

    private void updateShadowBackground(int w, int h) {
        Bitmap output = createShadowBitmap(w, h, cornerRadius,
                shadowLimit, dx, dy, shadowColor, Color.TRANSPARENT);
        // BitmapDrawable stretches the quarter-size bitmap to the view bounds, which scales the
        // shadow back up.
        BitmapDrawable drawable = new BitmapDrawable(output);
        setBackgroundDrawable(drawable);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.nc_detail_RoundShadowLayout);
        if (a == null) {
            return;
        }
        try {
            // Every side defaults to showing the shadow when its attribute is absent.
            leftShow = a.getBoolean(R.styleable.nc_detail_RoundShadowLayout_nc_detail_leftShow, true);
            rightShow = a.getBoolean(R.styleable.nc_detail_RoundShadowLayout_nc_detail_rightShow, true);
            bottomShow = a.getBoolean(R.styleable.nc_detail_RoundShadowLayout_nc_detail_bottomShow, true);
            topShow = a.getBoolean(R.styleable.nc_detail_RoundShadowLayout_nc_detail_topShow, true);

            cornerRadius = a.getDimension(R.styleable.nc_detail_RoundShadowLayout_nc_detail_cornerRadius,
                    getResources().getDimension(R.dimen.nc_core_dimens_0));
            shadowLimit = a.getDimension(R.styleable.nc_detail_RoundShadowLayout_nc_detail_shadowLimit,
                    getResources().getDimension(R.dimen.nc_core_dimens_2));
            dx = a.getDimension(R.styleable.nc_detail_RoundShadowLayout_nc_detail_dx, 0f);
            dy = a.getDimension(R.styleable.nc_detail_RoundShadowLayout_nc_detail_dy, 0f);
            shadowColor = a.getColor(R.styleable.nc_detail_RoundShadowLayout_nc_detail_shadowColor,
                    getResources().getColor(R.color.nc_core_default_shadow_color));
            backgroundColor = a.getColor(R.styleable.nc_detail_RoundShadowLayout_nc_detail_shadowBackColor,
                    getResources().getColor(R.color.nc_common_white));
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            a.recycle();
        }
    }

    /**
     * Works at a quarter of each size to keep the bitmap small. Example: a 400×200 view with
     * shadowLimit 8 and dy 4 gives a 100×50 bitmap, shadowLimit 2 and dy 1, and the rect becomes
     * (2, 3, 98, 47).
     */
    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowLimit, float dx, float dy, int shadowColor, int fillColor) {
        // 阴影绘制在bitmap上，所有尺寸缩小为四分之一进行绘制
        dx = dx / 4;
        dy = dy / 4;
        // Math.max keeps each side at least 1 px, since Bitmap.createBitmap rejects zero sizes.
        shadowWidth = Math.max(1, shadowWidth / 4);
        shadowHeight = Math.max(1, shadowHeight / 4);
        cornerRadius = cornerRadius / 4;
        shadowLimit = shadowLimit / 4;

        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        RectF shadowRect = new RectF(
                shadowLimit,
                shadowLimit,
                shadowWidth - shadowLimit,
                shadowHeight - shadowLimit);

        // Either sign of an offset shrinks the rect by the same amount on both ends, leaving room
        // for the shadow layer, which then moves the shadow by dx, dy.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        shadowPaint.setColor(fillColor);
        // The shadow layer is left out in edit mode, so layout previews show only the fill.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        return output;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // contentRect is the area inside the shadow insets, recomputed from the current size on
        // each draw.
        contentRect.left = leftInset;
        contentRect.top = topInset;
        contentRect.right = getWidth() - rightInset;
        contentRect.bottom = getHeight() - bottomInset;

        // Despite its name, this holds the full content height; half of it is the largest corner
        // radius.
        int heightHelf = (int) (contentRect.bottom - contentRect.top);
        // The radius is capped at half the height, which turns the panel into a pill. Example:
        // height 40 and cornerRadius 30 give a radius of 20.
        if (this.cornerRadius > heightHelf / 2f) {
            canvas.drawRoundRect(contentRect, heightHelf / 2, heightHelf / 2, fillPaint);
        } else {
            canvas.drawRoundRect(contentRect, this.cornerRadius, this.cornerRadius, fillPaint);
        }
    }

}
