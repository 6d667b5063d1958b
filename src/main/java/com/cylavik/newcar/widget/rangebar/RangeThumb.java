/*
 * Models one draggable thumb: a centre point, a pressed flag toggled by press and release, and
 * either two decoded bitmaps or two circle paints. The constructor picks bitmap mode only when
 * radius and both colours are all -1. Any other combination gives circle mode, with a dp-converted
 * radius and a default for each colour left at -1. draw chooses the image or paint from the
 * pressed flag. hitTest checks a touch against a square around the centre.
 */
package com.cylavik.newcar.widget.rangebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Draws a normal or pressed thumb to the screen (including circles with a
 * solid color)
 *
 */
@SuppressWarnings({"unused", "WeakerAccess"})
class RangeThumb {
    private float x;
    private float y;
    private float radius;
    private final float halfWidth;
    private final float halfHeight;

    private final float pressedHalfWidth;
    private final float pressedHalfHeight;
    private final float touchSlop;

    private final Bitmap pressedBitmap;
    private final Bitmap normalBitmap;
    private Paint pressedPaint;
    private Paint normalPaint;

    /**
     * Circle fill colors, used when no bitmap is drawn
     * **/
    private int normalColor;
    private int pressedColor;
    private boolean useBitmap;
    private boolean pressed = false;

    // Both resource ids are decoded in either mode, because the half sizes below are always read
    // from the bitmaps.
    RangeThumb(Context context, float centerY, int normalColor, int pressedColor, float radius, int beginId, int endId) {
        super();

        final Resources resources = context.getResources();
        normalBitmap = BitmapFactory.decodeResource(resources, beginId);
        pressedBitmap = BitmapFactory.decodeResource(resources, endId);

        if (radius == -1 && normalColor == -1 && pressedColor == -1) {
            useBitmap = true;
        } else {
            useBitmap = false;
            if (radius == -1)
                this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                        resources.getDisplayMetrics());
            else
                this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, resources
                        .getDisplayMetrics());

            if (normalColor == -1)
                this.normalColor = 0xFF33B5E5;
            else
                this.normalColor = normalColor;

            if (pressedColor == -1)
                this.pressedColor = 0xFF33B5E5;
            else
                this.pressedColor = pressedColor;
            normalPaint = new Paint();
            normalPaint.setColor(this.normalColor);
            normalPaint.setAntiAlias(true);

            pressedPaint = new Paint();
            pressedPaint.setColor(this.pressedColor);
            pressedPaint.setAntiAlias(true);
        }

        // Half width and height are the normal bitmap offsets
        halfWidth = normalBitmap.getWidth() / 2f;
        halfHeight = normalBitmap.getHeight() / 2f;

        // Half width and height are the pressed bitmap offsets
        pressedHalfWidth = pressedBitmap.getWidth() / 2f;
        pressedHalfHeight = pressedBitmap.getHeight() / 2f;

        // 触发范围
        touchSlop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (int) Math.max(24f, radius), resources.getDisplayMetrics());

        // The thumb starts half a normal-bitmap width from the left, so in its normal state the
        // bitmap's left edge sits at x = 0.
        this.x = halfWidth;
        this.y = centerY;
    }

    float getHalfWidth() {
        return halfWidth;
    }

    void setX(float x) {
        this.x = x;
    }

    float getX() {
        return x;
    }

    boolean isPressed() {
        return pressed;
    }

    void press() {
        pressed = true;
    }

    void release() {
        pressed = false;
    }

    // The test is square, not circular: with touchSlop 24px, a touch 20px right and 20px below the
    // centre passes, though it is about 28px away.
    boolean hitTest(float x, float y) {
        return Math.abs(x - this.x) <= touchSlop &&
                Math.abs(y - this.y) <= touchSlop;
    }

    void draw(Canvas canvas) {
        if (useBitmap) {
            Bitmap bitmap = null;
            if (pressed)
                bitmap = pressedBitmap;
            else
                bitmap = normalBitmap;

            // The two bitmaps may differ in size, so each is offset by its own half dimensions to
            // stay centred on (x, y).
            if (pressed) {
                float topOffset = y - pressedHalfHeight;
                canvas.drawBitmap(bitmap, x - pressedHalfWidth, topOffset, null);
            } else {
                float topOffset = y - halfHeight;
                canvas.drawBitmap(bitmap, x - halfWidth, topOffset, null);
            }
        } else {
            if (pressed)
                canvas.drawCircle(x, y, radius, pressedPaint);
            else
                canvas.drawCircle(x, y, radius, normalPaint);
        }
    }

    public void setY(float y) {
        this.y = y;
    }
}
