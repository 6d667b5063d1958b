/*
 * An ImageSpan that centres its drawable vertically on the text's midline instead of sitting on
 * the baseline; getSize reports line metrics fitted around the image and draw shifts the canvas to
 * the same position.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        float height = rect.height();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Null when only the width is wanted. Otherwise, with ascent -40 and descent 10 the
        // midline is -15, and a 30px image gives ascent -30 and descent 0.
        if (fontMetricsInt != null) {
            fontMetricsInt.top = fontMetricsInt.ascent = (int) ((fm.descent + fm.ascent) / 2 - height / 2);
            fontMetricsInt.bottom = fontMetricsInt.descent = (int) (fontMetricsInt.ascent + height);
        }
        // The width is the right edge of the drawable bounds, which equals its width when the
        // bounds start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetrics fm = paint.getFontMetrics();
        Rect rect = d.getBounds();
        float height = rect.height();
        // y is the baseline. The shift puts the drawable's centre on the same midline used in
        // getSize.
        canvas.translate(x, y + (fm.descent + fm.ascent) / 2 - height / 2);
        d.draw(canvas);
        canvas.restore();
    }
}
