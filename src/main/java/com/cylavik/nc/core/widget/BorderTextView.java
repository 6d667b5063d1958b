/*
 * TextView that paints an optional rounded background and a rounded stroke border before drawing
 * its text, using color strings set at runtime. Width and radius are held in dp and converted to
 * pixels while painting. The shapes are inset by the border width so the stroke stays inside the
 * view. Colors are parsed on every draw, and a parse failure skips the remaining shapes but still
 * draws the text.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cylavik.nc.core.util.DisplayUtil;

import common.core.base.Common;

/**
 * <p><b>Description</b><br>
 * 支持背景颜色、边框颜色、边框弧度设置的自定义View<br>
 */

public class BorderTextView extends TextView {

    private Paint borderPaint;
    private Paint bgPaint;

    private String bgColor;
    /**
     * Transparent by default, so no border shows until a color is set.
     */
    private String borderColor = "#00FFFFFF";

    /**
     * In dp; converted to pixels once in initPaints for the stroke width and again in onDraw for
     * the inset.
     */
    private float borderWidth = 0.5f;
    /**
     * In dp; 0 gives square corners.
     */
    private float borderRadius = 0;
    private RectF rect;

    public BorderTextView(Context context) {
        super(context);
        initPaints();
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();

    }

    private void initPaints() {
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(DisplayUtil.dpToPx(Common.getInstance().getApplication(), borderWidth));
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        // Reused on every draw, so onDraw allocates no new rectangle.
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int borderWidth = DisplayUtil.dpToPx(Common.getInstance().getApplication(), this.borderWidth);
        int borderRadius = DisplayUtil.dpToPx(Common.getInstance().getApplication(), this.borderRadius);
        // Example: a 100x40 view with a 2px inset gives the rectangle (2, 2, 98, 38).
        rect.set(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth);
        // Color.parseColor throws on text it can't read; the catch drops the exception, and onDraw
        // goes on to draw the text.
        try {
            if (!TextUtils.isEmpty(bgColor)) {
                bgPaint.setColor(Color.parseColor(bgColor));
                canvas.drawRoundRect(rect, borderRadius, borderRadius, bgPaint);
            }
            borderPaint.setColor(Color.parseColor(borderColor));
            canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);
        } catch (Exception ignored) {
        }
        // Calling the parent last draws the text over the background and border.
        super.onDraw(canvas);
    }


    public void setBorderColor(String borderColor) {
        // Null or empty input is ignored and the previous color kept. Neither setter calls
        // invalidate, so a change shows only on the next redraw.
        if (TextUtils.isEmpty(borderColor)) {
            return;
        }
        this.borderColor = borderColor;
    }

    public void setBgColor(String bgColor) {
        if (TextUtils.isEmpty(bgColor)) {
            return;
        }
        this.bgColor = bgColor;
    }

    public void setBorderRadius(float borderRadius) {
        // In dp; like the color setters, this does not trigger a redraw.
        this.borderRadius = borderRadius;
    }
}
