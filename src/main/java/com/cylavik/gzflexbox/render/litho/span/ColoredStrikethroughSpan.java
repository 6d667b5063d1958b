/*
 * Replaces a run of text with the same text drawn in the span's paint, plus a horizontal line near
 * the vertical middle of the line box in the span's own color and stroke width. getSize measures
 * the run and stores its width. draw reuses that stored width as the line length, so draw relies
 * on getSize having been called for the same run first.
 */
package com.cylavik.gzflexbox.render.litho.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class ColoredStrikethroughSpan extends ReplacementSpan {
    private final int mColor;
    private final float mThickness;
    private int mWidth;
    private Paint linePaint;

    public ColoredStrikethroughSpan(int color, float thickness) {
        mColor = color;
        mThickness = thickness;
        linePaint = new Paint();
        linePaint.setColor(mColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(mThickness);
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mWidth = (int) paint.measureText(text, start, end);
        return mWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        float middle = top + (bottom - top) / 2.0f + 1.8f; // 1.8f 为偏移量（为了随文字的中间而改变（线在文字中间））

        canvas.drawText(text, start, end, x, y, paint);

        canvas.drawLine(x, middle, x + mWidth, middle, linePaint);
    }
}
