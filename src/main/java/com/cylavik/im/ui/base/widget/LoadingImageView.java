/*
 * Image view that shows a static bitmap and, while rolling, draws the same bitmap rotated around
 * the view centre, advancing by rollSpeed degrees every interval milliseconds. startRolling and
 * stopRolling switch between the two modes; onDraw keeps itself going by posting a delayed
 * invalidate only while rolling is true. fadeOut plays the fade_out view animation.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.im.ui.R;

public class LoadingImageView extends AppCompatImageView {

    private Bitmap bitmap;
    /**
     * Milliseconds between rotation frames.
     */
    private long interval = 100;
    private int rotation = 0;
    /**
     * Degrees added per frame: 45 every 100ms gives 8 frames and 800ms per turn.
     */
    private int rollSpeed = 45;
    private boolean rolling = false;

    /**
     * Sized from the canvas on the first rolling frame and reused afterwards.
     */
    private RectF rect;

    private Animation fadeOutAnimation;

    public LoadingImageView(Context context) {
        super(context);
        initBitmap();
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmap();
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmap();
    }

    private void initBitmap() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loading);
        setImageBitmap(bitmap);
    }

    public void startRolling() {
        rolling = true;
        // Clears the static image so only the rotated bitmap drawn in onDraw is visible.
        setImageBitmap(null);
        invalidate();
    }

    public void stopRolling() {
        // Clearing the flag ends the redraw loop, because onDraw stops posting.
        rolling = false;
        setImageBitmap(bitmap);
        invalidate();
    }

    public void fadeOut() {
        // Loaded once and reused on later calls.
        if (fadeOutAnimation == null) {
            fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        }
        startAnimation(fadeOutAnimation);
    }

    /**
     * Replaces the bitmap used for both the static image and the rolling drawing.
     */
    public void setImageRes(int loading) {
        bitmap = BitmapFactory.decodeResource(getResources(), loading);
        setImageBitmap(bitmap);
    }

    public void setRollSpeed(int speed) {
        rollSpeed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rolling) {
            canvas.save();
            canvas.rotate(rotation, canvas.getWidth() / 2, canvas.getHeight() / 2);
            if (rect == null) {
                rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
            }
            canvas.drawBitmap(bitmap, null, rect, null);
            canvas.restore();
            rotation += rollSpeed;
            // Resets to 0 rather than wrapping: with a step of 50, 350 + 50 = 400 becomes 0, not
            // 40.
            if (rotation >= 360) {
                rotation = 0;
            }
            postInvalidateDelayed(interval);
        }
    }
}
