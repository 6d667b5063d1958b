/*
 * ImageSpan that centers its drawable vertically. getSize reshapes the line's font metrics around
 * the drawable's height, and draw places the drawable midway between the line's top and bottom.
 * Both read the drawable's bounds, so those must be set beforehand.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 使Drawable和TextView中心对齐
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(
            Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            int halfOverflow;
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int textHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Shifts the box up by a quarter of the text height. Example: with a text height of 40
            // and a drawable height of 30, halfOverflow is 10 and halfHeight is 15, so ascent is
            // -25 and descent is 5.
            halfOverflow = textHeight / 4;
            int halfHeight = drHeight / 2;
            fm.ascent = -halfHeight - halfOverflow;
            fm.top = fm.ascent;
            fm.descent = halfHeight - halfOverflow;
            fm.bottom = fm.descent;
        }
        // The span's width is the drawable's right edge, which equals its width when the bounds
        // start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Example: with top 0, bottom 60 and a drawable bottom of 30, transY is 15, leaving 15
        // pixels above and below.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
