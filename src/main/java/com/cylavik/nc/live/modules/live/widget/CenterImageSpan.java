/*
 * Image span that centers its drawable vertically on the middle of the text's ascent-to-descent
 * range instead of resting it on the baseline. getSize reserves line height for this, and draw
 * applies the same offset.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        float drawHeight = rect.height();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        if (fm != null) {
            // Example: with ascent -20, descent 5 and a drawable height of 30, the midpoint is
            // -7.5. Ascent becomes (int)(-22.5) = -22, and descent becomes 30 + (-22) = 8, so the
            // line spreads around the centered image.
            fm.ascent = fm.top = (int) ((fontMetrics.descent + fontMetrics.ascent) / 2f - drawHeight / 2f);
            fm.descent = fm.bottom = (int) (drawHeight + fm.ascent);
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        Rect rect = b.getBounds();
        float drawHeight = rect.height();
        // This is the same offset as in getSize, measured from the baseline y, so the drawable's
        // top lands where the reserved ascent begins.
        float transY = (fontMetrics.descent + fontMetrics.ascent) / 2f - drawHeight / 2f;
        canvas.translate(x, y + transY);
        b.draw(canvas);
        canvas.restore();
    }
}
