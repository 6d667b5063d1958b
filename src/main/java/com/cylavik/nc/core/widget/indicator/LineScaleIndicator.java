/*
 * Draws three rounded vertical bars that pulse in height. Each bar has its own looping animator,
 * which writes into the shared heights array that draw reads.
 */
package com.cylavik.nc.core.widget.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.cylavik.nc.core.widget.indicator.base.Indicator;

import java.util.ArrayList;

/**
 *  线条跳动 Indicator,类似音乐频谱效果
 */
public class LineScaleIndicator extends Indicator{
    float[] heights = {1, 1, 1};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The width is split into five equal columns: bar, gap, bar, gap, bar. For a 100-wide
        // indicator each bar is 20 wide and centered at x 10, 50 and 90.
        float width = getWidth() / 5;
        float top = getHeight() / 2;
        RectF rect = null;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(width / 2 + 2 * width * i, top);
            // Scaling only y after moving the origin to the vertical center shrinks each bar
            // toward its middle; the rect spans the full height before scaling.
            canvas.scale(1, heights[i]);

            rect = new RectF(-width / 2, -getHeight() / 2, width / 2, getHeight() / 2);
            canvas.drawRoundRect(rect, 5f, 5f, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        final ArrayList<ValueAnimator> animators = new ArrayList<>();
        long[] delays = {100,200,300};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each bar goes from full height down to 40% and back in 500 ms and repeats forever.
            // The 100, 200 and 300 ms start delays keep the three bars out of step.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1,0.4f,1);
            scaleAnim.setDuration(500);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    heights[index] = (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });

            animators.add(scaleAnim);
        }
        return animators;
    }
}
