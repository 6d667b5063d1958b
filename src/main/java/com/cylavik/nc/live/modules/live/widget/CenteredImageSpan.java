/*
 * An ImageSpan that centres its drawable on the text's vertical middle rather than its baseline.
 * getSize reports the width and stretches the line metrics to the image height around that middle,
 * and draw translates the canvas by the same offset before painting.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        float imageHeight = rect.height();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        if (fm != null) {
            // (descent+ascent)/2 is the text midpoint relative to the baseline; ascent -20,
            // descent 6 and a 40 px image give -7 - 20 = -27 here and 13 for descent below.
            fm.ascent = fm.top = (int) (((fontMetrics.descent + fontMetrics.ascent) / 2.0f) - (imageHeight / 2.0f));
            fm.descent = fm.bottom = (int) (imageHeight + fm.ascent);
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float imageHeight = d.getBounds().height();
        canvas.translate(x, y + ((fontMetrics.descent + fontMetrics.ascent) / 2.0f) - (imageHeight / 2.0f));

        d.draw(canvas);
        canvas.restore();
    }
}
