/*
 * An ImageSpan that centers its drawable on the middle of the text rather than on the baseline:
 * getSize reshapes the line's font metrics around that middle, and draw shifts the canvas by the
 * same amount, reusing a weakly held drawable.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {

    private WeakReference<Drawable> cachedDrawable;

    public CenterImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // Example: ascent -30 and descent 8 give fontHeight 38 and centerY -11; a 20 px high
        // drawable sets ascent and top to -21, and descent and bottom to -1.
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fontMetrics.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // With the same metrics, centerY is y + 8 - 19 = y - 11 and transY is y - 21, the offset
        // getSize reserved.
        int centerY = y + fontMetrics.descent - fontHeight / 2;
        int transY = centerY
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        if (cachedDrawable != null) {
            Drawable value = cachedDrawable.get();
            if (value != null) {
                return value;
            }
        }
        Drawable drawable = getDrawable();
        // Once the drawable has been collected, the next draw fetches and caches it again.
        cachedDrawable = new WeakReference<>(drawable);
        return drawable;
    }
}
