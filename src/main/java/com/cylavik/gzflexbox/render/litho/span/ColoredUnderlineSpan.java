package com.cylavik.gzflexbox.render.litho.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws the text itself, then a line under it in this span's own color and thickness, independent
 * of the text paint.
 */
public class ColoredUnderlineSpan extends ReplacementSpan {
    private final Paint linePaint;
    private int mWidth;

    public ColoredUnderlineSpan(int color, float thickness) {
        linePaint = new Paint();
        linePaint.setColor(color);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(thickness);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mWidth = (int) paint.measureText(text, start, end);
        return mWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
        float under = y + paint.getFontMetrics().descent / 2 + linePaint.getStrokeWidth() / 2;
        canvas.drawLine(x, under, x + mWidth, under, linePaint);
    }
}
