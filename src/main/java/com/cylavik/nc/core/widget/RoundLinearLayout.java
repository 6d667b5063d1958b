/*
 * Rounds each of the LinearLayout's four corners with its own radius, taken from XML attributes or
 * set later through the setters. The children are drawn into an offscreen layer. Each corner's
 * region outside its arc is then filled with a DST_OUT paint, which clears those pixels to
 * transparent before the layer is restored onto the canvas. The four radius fields are the only
 * state that the setters and dispatchDraw share, and every setter calls invalidate so the next
 * draw uses the new values.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cylavik.nc.core.R;

import tech.cylavik.component.log.GLog;

/**
 * 自定义圆角布局，支持左上，右上，左下，右下独立设置
 */

public class RoundLinearLayout extends LinearLayout {

    /**
     * Shared by all four corners. With DST_OUT, whatever the paint covers is erased from the
     * layer, so its white colour never shows and only its coverage matters.
     */
    private Paint paint;
    private float topLeftRadius; // 左上角弧度
    private float topRightRadius; // 右上角弧度
    private float bottomLeftRadius; // 左下角弧度
    private float bottomRightRadius; // 右下角弧度

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
            try {
                //设置四个角可以统一设置，也可以单独设置
                float radius = typedArray.getDimension(0, 0);
                // Index 0 is a shared radius that serves as the default for indices 1 to 4, and
                // any per-corner value overrides it. For example, 8px at index 0 with only index 2
                // set to 16px gives 8, 16, 8, 8. With no attributes, every radius stays 0.
                topLeftRadius = typedArray.getDimension(1, radius);
                topRightRadius = typedArray.getDimension(2, radius);
                bottomLeftRadius = typedArray.getDimension(3, radius);
                bottomRightRadius = typedArray.getDimension(4, radius);
            } catch (Exception ex) {
                GLog.f("RoundLinearLayout", ex.getMessage());
            } finally {
                typedArray.recycle();
            }
        }

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // 关键的属性
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Order matters here. The layer must exist before the children draw, so the DST_OUT erase only
     * touches this view's pixels inside the layer. The corners are erased after
     * super.dispatchDraw, so children that overlap a corner are cut too. The xfermode is set again
     * because the end of this method resets it to null; without that, the corners would be painted
     * white instead of cleared on every draw after the first.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 先保存出视图的图层，离屏缓冲，【关键】
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), null, Canvas.ALL_SAVE_FLAG);
        // 执行绘制流程
        super.dispatchDraw(canvas);
        // 用 DST_OUT 画笔擦除四个角，【关键】
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        // 恢复到之前的圈层，【关键】
        canvas.restore();
        paint.setXfermode(null);
    }

    // 左上角
    private void drawTopLeftCorner(Canvas canvas) {
        // A radius of 0 or below skips the corner. The filled shape is the square corner minus a
        // quarter circle. With r = 20 it goes from (0,20) up to (0,0) and across to (20,0). The
        // arc on oval (0,0,40,40) then starts at -90°, the point (20,0), and sweeps -90° to 180°,
        // the point (0,20), where close seals it.
        if (topLeftRadius > 0) {
            Path path = new Path();//创建路径
            //移动初始绘制位置
            path.moveTo(0, topLeftRadius);
            //绘制左上角的线
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            // 从 -90度，旋转 -90 度，逆时针
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            //闭合路径
            path.close();
            //绘制路径全部图形
            canvas.drawPath(path, paint);
        }
    }

    // 右上角
    private void drawTopRightCorner(Canvas canvas) {
        // Mirror of the top-left corner for width w: (w-r,0) to (w,0) to (w,r). The arc on oval
        // (w-2r,0,w,2r) starts at 0°, the point (w,r), and sweeps -90° to the top point (w-r,0).
        if (topRightRadius > 0) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            // 从 0度，旋转 -90 度，逆时针
            path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    // 左下角
    private void drawBottomLeftCorner(Canvas canvas) {
        // Uses height h: (0,h-r) to (0,h) to (r,h). The arc starts at 90°, the bottom point (r,h),
        // and sweeps +90° to the left point (0,h-r).
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            // 从 90度，旋转 90 度，顺时针
            path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    // 右下角
    private void drawBottomRightCorner(Canvas canvas) {
        // The arc starts at 0°, the right point (w,h-r), and its +90° sweep ends at the bottom
        // point (w-r,h), leaving only the area outside the curve filled.
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            // 从 0度，旋转 90 度，顺时针
            path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public void setDrawTopLeft(float radius) {
        topLeftRadius = radius;
        invalidate();
    }

    public void setDrawTopRight(float radius) {
        topRightRadius = radius;
        invalidate();
    }

    public void setDrawBottomLeft(float radius) {
        bottomLeftRadius = radius;
        invalidate();
    }

    public void setDrawBottomRight(float radius) {
        bottomRightRadius = radius;
        invalidate();
    }

    // \\ 左上右下对角线
    public void setLeftDiagonal(float radius) {
        // The preset methods overwrite all four radii and zero the corners they do not round, so
        // any earlier per-corner values are lost.
        topLeftRadius = radius;
        bottomRightRadius = radius;
        topRightRadius = 0;
        bottomLeftRadius = 0;
        invalidate();
    }

    // / 右上左下对角线
    public void setRightDiagonal(float radius) {
        topLeftRadius = 0;
        bottomRightRadius = 0;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        invalidate();
    }

    //--->底部对角线
    public void setBottomDiagonal(float radius) {
        topLeftRadius = 0;
        topRightRadius = 0;
        bottomRightRadius = radius;
        bottomLeftRadius = radius;
        invalidate();
    }

    //<---顶部对角线
    public void setTopDiagonal(float radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomRightRadius = 0;
        bottomLeftRadius = 0;
        invalidate();
    }

    // 4个角全部圆角
    public void setAllDiagonal(float radius) {
        topLeftRadius = radius;
        bottomRightRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        invalidate();
    }
}
