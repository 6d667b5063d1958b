/*
 * Draws three rounded bars that pulse vertically in a staggered wave. Each bar has its own
 * repeating animator, which writes that bar's scale into heights and requests a redraw. draw only
 * reads those scales, so the bars stay at full height until the animators from createAnimators
 * run.
 */
package com.cylavik.nc.core.widget.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.cylavik.nc.core.widget.indicator.base.Indicator;

import java.util.ArrayList;

public class BarsIndicator extends Indicator {
    // vertical scale of each bar
    float[] heights = {1f, 1f, 1f};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The width is split into five equal slots, and the bars fill slots 0, 2 and 4 with gaps
        // between them. For a width of 100, each bar is 20 wide and centred at x = 10, 50 and 90.
        float itemDiameter = getWidth() / 5;
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(itemDiameter / 2 + 2 * i * itemDiameter, y);
            // Scaling after moving the origin to the vertical centre shrinks each bar toward its
            // middle, not toward the top.
            canvas.scale(1, heights[i]);
            canvas.drawRoundRect(new RectF(-itemDiameter / 2, -getHeight() / 2,
                            itemDiameter / 2, getHeight() / 2),
                    5.0f, 5.0f, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        long[] delays = {100, 200, 300};
        for (int i = 0; i < 3; i++) {
            // Each cycle goes from full height down to 40% and back over 500 ms and repeats
            // forever. Start delays of 100, 200 and 300 ms offset the bars into a wave.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(500);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            // The anonymous listener needs an effectively final copy of the loop index.
            final int index = i;
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    heights[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
