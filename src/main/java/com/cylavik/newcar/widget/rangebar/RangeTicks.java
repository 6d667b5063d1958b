/*
 * Lays out a horizontal track from left to left + width, split into equal steps. It draws the
 * track as a rounded bar with text labels and maps a thumb's x to the nearest tick index and that
 * tick's x. The constructor replaces the passed centerY with 64dp in pixels and derives labelY
 * from it. A later setCenterY therefore moves the bar but not the labels. drawScale reuses one
 * Paint, resetting its colour and stroke before the labels.
 */
package com.cylavik.newcar.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.newcar.R;

import java.util.List;

/**
 * Segmented track. Draws the track background and labels.
 * 滑动条布局样式
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
class RangeTicks {
    // Pixel gap between adjacent ticks: width 300 with 4 ticks gives 3 gaps and step 100.
    public float step;

    public final float left;
    private final float right;
    private final Paint paint;
    private final float labelY;
    private final float labelOffset;
    private final float labelBottom;
    private float centerY;

    private float strokeWidth;

    private int segmentCount;
    private Context mContext;

    RangeTicks(Context context, float left, float centerY, float width, int segmentCount, float labelOffset,
               float strokeWidth, int labelColor, Context mContext) {
        super();
        this.mContext = mContext;
        this.strokeWidth = strokeWidth;
        this.left = left;
        this.right = left + width;
        this.centerY = centerY;
        // The argument counts ticks. The field stores the gaps between them, which is also the
        // index of the rightmost label.
        this.segmentCount = segmentCount - 1;
        step = width / this.segmentCount;
        this.labelOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelOffset, context.getResources()
                .getDisplayMetrics())+10.0f;
        this.centerY = dpToPx(mContext, 64);
        this.labelY = this.centerY + this.labelOffset;
        labelBottom = this.labelY + 20.0f;

        this.paint = new Paint();
        paint.setColor(labelColor);
        paint.setTextSize(DisplayUtil2.spToPx(context, 15));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    // Draws a 5dp rounded track centred on centerY, then the labels raised by labelRaise pixels.
    void drawScale(Canvas canvas, String[] labels, List<String> labels2, float labelRaise) {
        int trackSize = dpToPx(mContext, 5);
        // Integer half of the bar thickness, used to centre the bar on centerY and as the corner
        // radius for fully rounded ends.
        int offset = trackSize / 2;
        RectF us = new RectF();
        us.left = left;
        us.right = right;
        us.top = centerY - offset;
        us.bottom = us.top + trackSize;
        paint.setColor(mContext.getResources().getColor(R.color.bg_range_normal));
        canvas.drawRoundRect(us, offset, offset, paint);
        paint.setColor(mContext.getResources().getColor(R.color.textcolor_range));
        // Reset the stroke width (otherwise segments will be affected by the
        // previous draw methods).
        paint.setStrokeWidth(strokeWidth);
        drawLabels(canvas, labels, labels2, labelRaise);
    }

    float getLeft() {
        return left;
    }

    float getRight() {
        return right;
    }

    float getSnappedX(RangeThumb thumb) {
        int index = getIndexOf(thumb);
        return left + index * step;
    }

    // With left 20 and step 100, a thumb at 165 gives (145 + 50) / 100 = 1.95, truncated to 1. A
    // thumb at 175 gives 2.05, truncated to 2, so the nearer tick wins.
    int getIndexOf(RangeThumb rangeThumb) {
        float x = rangeThumb.getX();
        // Left = the distance between the leftmost
        // label and the edge of the parent view
        x = x - left;
        // add half a segment length to remove integer floor division bias
        x = x + step / 2f;
        // divide by step to get segment index
        x = x / step;
        return (int) x;
    }

    private void drawLabels(Canvas canvas, String[] labels, List<String> goodGears, float labelRaise) {
        /**
        * 画最右边的值
        * **/
        canvas.drawText(labels[segmentCount], right - paint.measureText(labels[segmentCount]) / 2, labelY - labelRaise, paint);
        for (int i = 0; i < segmentCount; i++) {
            float x = i * step + left;
            if (labels != null && labels.length > i) {
                boolean isGoodGear = false;
                // Every other label is drawn only when its text appears in goodGears. A repeated
                // match just sets the flag again.
                for (String goodGear : goodGears)
                    if (goodGear.equals(labels[i]))
                        isGoodGear = true;
                if (isGoodGear) {
                    // Text is centred on the tick x. A positive labelRaise lifts it, since canvas
                    // y grows downward.
                    canvas.drawText(labels[i], x - paint.measureText(labels[i]) / 2, labelY - labelRaise, paint);
                }
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 5dp at density 2.75
        // gives 13.75 + 0.5, cast to 14.
        return (int) (dp * density + 0.5f);
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }
}
