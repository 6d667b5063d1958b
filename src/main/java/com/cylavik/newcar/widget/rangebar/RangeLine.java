/*
 * Draws the highlighted part of the track as one straight line between the two thumbs' current x
 * positions at a shared y. The stroke width is converted from dp to pixels once and kept in the
 * paint. y can be moved later through setY.
 */
package com.cylavik.newcar.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Range track. Draws the selected line between the two thumbs.
 *
 */
@SuppressWarnings("unused")
class RangeLine {
    private float y;
    private final float strokeWidth;
    private final Paint paint;

    RangeLine(Context context, float y, float strokeWidth, int lineColor) {
        super();
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, context
                .getResources().getDisplayMetrics());
        this.paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        this.y = y;
    }

    /**
     * draw between two thumbs, not counting line width
     * **/
    void drawTrack(Canvas canvas, RangeThumb leftThumb, RangeThumb rightThumb) {
        // The stroke is centred on y and ends exactly at each thumb's centre x, so the thumbs must
        // be positioned before this is called.
        canvas.drawLine(leftThumb.getX(), y, rightThumb.getX(), y, paint);
    }

    public void setY(float y) {
        this.y = y;
    }
}
