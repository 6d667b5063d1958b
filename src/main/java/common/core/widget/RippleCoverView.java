/*
 * Wraps a CoverView with touch feedback. From Lollipop on, it only sets the theme's selectable
 * background and leaves touches to the superclass; on older releases it animates a ripple itself
 * and forwards taps and long presses. Touch events record the press and schedule a long-press
 * runnable. On release, the view starts a ripple and clicks the first registered touch target
 * under the finger, or else the parent view. onDraw draws one ripple frame per pass and reposts
 * invalidateRunnable until frame times frameRate reaches rippleDuration, then notifies the
 * completion listener.
 */
package common.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import common.core.utils.UiUtils;
import common.widget.CoverView;

import java.util.LinkedList;
import java.util.List;

/**
 * CoverView that draws its own touch ripple before Lollipop and uses the theme's
 * selectable background from Lollipop on.
 */
public class RippleCoverView extends CoverView {

    /**
     * Movement of more than five dp in either axis from the down point cancels both the long press
     * and the tap ripple.
     */
    private static final int TOUCH_SLOP = UiUtils.dpToPx(5F);
    private boolean rippling = false;
    private Paint paint;

    private int width;
    private int height;
    /**
     * Elapsed ripple time is taken as frame times frameRate milliseconds, not measured from a
     * clock.
     */
    private int frame = 0;
    /**
     * bitmapFrame and bitmapDuration drive the second circle of the DOUBLE type; a bitmapDuration
     * of -1 means that phase has not started in the current ripple.
     */
    private int bitmapFrame = 0;
    private int bitmapDuration = -1;
    private float zoomScale;

    private int rippleColor;
    private int ripplePadding;
    /**
     * With the defaults, a ripple lasts 400 / 16 = 25 frames.
     */
    private int rippleDuration = 400;
    private int frameRate = 16;
    /**
     * Alpha is on the 0 to 255 scale, and each ripple fades down from this value.
     */
    private int rippleAlpha = 90;
    private float centerX = -1;
    private float centerY = -1;
    private float maxRadius = 0;
    /**
     * Holds a RippleType ordinal: 0 is SIMPLE, 1 is DOUBLE and 2 is RECTANGLE.
     */
    private Integer rippleType;
    private Boolean centered;
    /**
     * The drawing cache captured at the first DOUBLE ripple, which later ripples reuse.
     */
    private Bitmap sourceBitmap;

    private Boolean zooming;
    private int zoomDuration;
    private Handler handler;

    private ScaleAnimation zoomAnimation;
    private OnRippleCompleteListener rippleListener;

    /**
     * pressX and pressY are view-local, while downX and downY are screen coordinates from the same
     * ACTION_DOWN.
     */
    private int pressX;
    private int pressY;
    private int downX;
    private int downY;
    private boolean moved;

    /**
     * Views checked in order for a click or long click before falling back to the parent.
     */
    private List<View> touchTargets = new LinkedList<>();
    /**
     * True once a long click was consumed; it swallows the following ACTION_UP and keeps the
     * parent from intercepting the gesture.
     */
    private boolean longPressed = false;

    public RippleCoverView(Context context) {
        this(context, null);
    }

    public RippleCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // From Lollipop on, init is skipped, so ripple fields such as paint and handler stay unset
        // and onTouchEvent does no custom handling.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            setBackgroundResource(outValue.resourceId);
        } else {
            this.init(context, attrs);
            setBackgroundResource(com.cylavik.common.R.drawable.nc_common_ripple_cover_view_bg);
        }
    }

    /**
     * In layout previews, isInEditMode makes this return before any default is set.
     */
    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        // Default values
        rippleColor = 0xFF000000;
        rippleType = 0;
        centered = false;
        ripplePadding = 0;

        zooming = false;
        zoomScale = 1.03f;
        zoomDuration = 200;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(rippleColor);
        paint.setAlpha(rippleAlpha);

        // onDraw must run for the ripple to appear, even when the view has nothing else to draw.
        this.setWillNotDraw(false);
        handler = new Handler();
        // The drawing cache is what startRipple copies for DOUBLE ripples.
        setDrawingCacheEnabled(true);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With the defaults, the ripple stops on the pass where frame reaches 25, because 25 * 16
        // = 400.
        if (rippling) {
            if ((rippleDuration <= frame * frameRate)) {
                rippling = false;
                frame = 0;
                bitmapDuration = -1;
                bitmapFrame = 0;

                canvas.restore();
                invalidate();

                // State is reset before the listener runs, so the listener can start a new ripple
                // right away.
                if (rippleListener != null) {
                    rippleListener.onRippleComplete(this);
                }

                return;
            } else {
                // Posting the invalidate instead of calling it at once spaces frames frameRate
                // milliseconds apart.
                handler.postDelayed(invalidateRunnable, frameRate);
            }

            if (frame == 0) {
                canvas.save();
            }

            // The radius grows linearly: with maxRadius 100 at frame 10, it is 100 * 160 / 400 =
            // 40.
            canvas.drawCircle(
                    centerX,
                    centerY,
                    maxRadius * (((float) frame * frameRate) / rippleDuration),
                    paint);

            paint.setColor(Color.parseColor("#ffff4444"));
            if (rippleType.intValue() == 1) {
                // The second circle starts once progress passes 0.4. With the defaults, that is
                // frame 11 (176 / 400 = 0.44), which gives bitmapDuration 400 - 176 = 224 ms; the
                // 14 remaining frames of 16 ms fill exactly that span.
                if (sourceBitmap != null && ((float) frame * frameRate / rippleDuration > 0.4f)) {
                    if (bitmapDuration == -1) {
                        bitmapDuration = (rippleDuration - frame * frameRate);
                    }

                    bitmapFrame = bitmapFrame + 1;
                    // Each frame allocates a new clipped bitmap and recycles it right after
                    // drawing.
                    Bitmap bitmap = createRippleBitmap((int) (maxRadius * ((float) bitmapFrame * frameRate / bitmapDuration)));
                    canvas.drawBitmap(bitmap, 0, 0, paint);
                    bitmap.recycle();
                }
            }

            advanceFrame();
        }
    }

    /**
     * Sets the paint for the next frame, then advances the count. SIMPLE and RECTANGLE fade
     * linearly: at frame 10, the alpha is 90 - 90 * 160 / 400 = 54. DOUBLE keeps full alpha until
     * progress passes 0.6, then fades over the second circle's own timeline.
     */
    private void advanceFrame() {
        paint.setColor(rippleColor);
        if (rippleType.intValue() == 1) {
            if ((float) frame * frameRate / rippleDuration > 0.6f) {
                paint.setAlpha((int) (rippleAlpha - rippleAlpha * (((float) bitmapFrame * frameRate) / bitmapDuration)));
            } else {
                paint.setAlpha(rippleAlpha);
            }
        } else {
            paint.setAlpha((int) (rippleAlpha - rippleAlpha * (((float) frame * frameRate) / rippleDuration)));
        }

        frame++;
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        this.width = newWidth;
        this.height = newHeight;

        zoomAnimation = new ScaleAnimation(1, zoomScale, 1, zoomScale, newWidth / 2, newHeight / 2);
        zoomAnimation.setDuration(zoomDuration);
        zoomAnimation.setRepeatMode(Animation.REVERSE);
        zoomAnimation.setRepeatCount(1);
    }

    /**
     * The coordinates are view-local, as getX and getY return them.
     */
    public void startRippleAt(MotionEvent event) {
        startRipple(event.getX(), event.getY());
    }

    /**
     * Ignored while the view is disabled or while a ripple is running, so repeated presses never
     * stack ripples.
     */
    private void startRipple(float pressedX, float pressedY) {
        if (!isEnabled()) {
            return;
        }
        if (rippling)//if there is already a ripple do not start another
        {
            return;
        }
        if (zooming) {
            startAnimation(zoomAnimation);
        }

        // Example: a 200 by 100 view gives 200, which is halved to 100 unless the type is
        // RECTANGLE, then reduced by ripplePadding.
        maxRadius = Math.max(width, height);
        if (rippleType != 2) {
            maxRadius = maxRadius / 2;
        }
        maxRadius -= ripplePadding;

        // DOUBLE ripples always start at the view's center, whatever centered is set to.
        if (centered || rippleType == 1) {
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;
        } else {
            centerX = pressedX;
            centerY = pressedY;
        }

        rippling = true;

        // The cache is read only once, so later ripples reuse the first snapshot.
        if (rippleType == 1 && sourceBitmap == null) {
            sourceBitmap = getDrawingCache(true);
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a long click holds, the parent is asked not to intercept, so scrolling containers
        // don't take over the rest of the gesture.
        if (longPressed) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event still reaches the superclass, except the ACTION_UP that ends a consumed long
        // press.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onPress(event, rawX, rawY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!moved) {
                        checkMoved(rawX, rawY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    removeCallbacks(longPressRunnable);
                    if (longPressed) {
                        longPressed = false;
                        return true;
                    }
                    // A drag past the slop still reaches onRelease below, but shows no ripple.
                    if (!moved) {
                        startRippleAt(event);
                    }
                    onRelease(event, false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    longPressed = false;
                    removeCallbacks(longPressRunnable);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void onPress(MotionEvent ev, int rawX, int rawY) {
        this.downX = rawX;
        this.downY = rawY;
        this.pressX = (int) ev.getX();
        this.pressY = (int) ev.getY();
        this.moved = false;

        this.longPressed = false;

        // This fires unless ACTION_UP, ACTION_CANCEL or a move past the slop removes it first.
        this.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
    }

    /**
     * Starts the ripple at the local press point and long-clicks at the screen point recorded on
     * ACTION_DOWN.
     */
    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            startRipple(pressX, pressY);

            performTouchAt(downX, downY, true);
        }
    };

    private void checkMoved(int rawX, int rawY) {
        if (Math.abs(this.downX - rawX) > TOUCH_SLOP || Math.abs(this.downY - rawY) > TOUCH_SLOP) {
            this.moved = true;
            removeCallbacks(longPressRunnable);
        }
    }

    /**
     * getRawX and getRawY give screen coordinates, matching the getLocationOnScreen values used
     * for hit testing.
     */
    private void onRelease(MotionEvent ev, Boolean isLongClick) {
        performTouchAt(ev.getRawX(), ev.getRawY(), isLongClick);
    }

    /**
     * Does nothing while a long click is active. Otherwise the first target whose screen origin
     * lies within its width and height of the point, in either direction, gets the action, and the
     * search stops; with no match, the parent gets it. For a long click, longPressed takes the
     * target's return value.
     */
    private void performTouchAt(float x, float y, Boolean isLongClick) {
        if (longPressed) {
            return;
        }

        for (View view : touchTargets) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            if (Math.abs(x - location[0]) < view.getWidth() && Math.abs(y - location[1]) < view.getHeight()) {
                if (isLongClick) {
                    longPressed = view.performLongClick();
                } else {
                    view.performClick();
                }
                return;
            }
        }

        performOnParent(isLongClick);
    }

    /**
     * With no parent, nothing happens; an exception thrown during the parent's long click is
     * caught and leaves longPressed unchanged.
     */
    private void performOnParent(Boolean isLongClick) {
        if(getParent() != null) {
            if (isLongClick) {
                try {
                    longPressed = ((View) getParent()).performLongClick();
                } catch (Exception e) {
                }
            } else {
                ((View) getParent()).performClick();
            }
        }
    }

    private final Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    /**
     * Builds a bitmap the size of the snapshot that is transparent except for a circle of the
     * given radius at the ripple center, filled with the snapshot's own pixels. SRC_IN keeps
     * source pixels only where the circle was drawn, and using rect as both source and destination
     * keeps them in place. The caller owns and recycles the result.
     */
    private Bitmap createRippleBitmap(int radius) {
        Bitmap output = Bitmap.createBitmap(
                sourceBitmap.getWidth(),
                sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(
                (int) (centerX - radius),
                (int) (centerY - radius),
                (int) (centerX + radius),
                (int) (centerY + radius));

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(sourceBitmap, rect, rect, paint);

        return output;
    }

    /**
     * setRippleType stores the ordinal and getRippleType indexes values() with it, so the
     * declaration order must match the numbers that onDraw and startRipple test.
     */
    public enum RippleType {
        SIMPLE(0), DOUBLE(1), RECTANGLE(2);

        int type;

        RippleType(int type) {
            this.type = type;
        }
    }

    public interface OnRippleCompleteListener {

        void onRippleComplete(RippleCoverView rippleView);

    }

    public void setRippleColor(int rippleColor) {
        // The argument is a color resource id, resolved here; the paint picks up the new color in
        // advanceFrame on the next ripple frame.
        this.rippleColor = getResources().getColor(rippleColor);
    }

    public int getRippleColor() {
        return rippleColor;
    }

    public RippleType getRippleType() {
        return RippleType.values()[rippleType];
    }

    public void setRippleType(RippleType rippleType) {
        this.rippleType = rippleType.ordinal();
    }

    public void setCentered(Boolean centered) {
        this.centered = centered;
    }

    public int getRipplePadding() {
        return ripplePadding;
    }

    public void setRipplePadding(int ripplePadding) {
        this.ripplePadding = ripplePadding;
    }

    public void setZooming(Boolean zooming) {
        this.zooming = zooming;
    }

    public float getZoomScale() {
        return zoomScale;
    }

    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }

    public int getZoomDuration() {
        return zoomDuration;
    }

    public void setZoomDuration(int zoomDuration) {
        this.zoomDuration = zoomDuration;
    }

    public int getRippleDuration() {
        return rippleDuration;
    }

    public void setRippleDuration(int rippleDuration) {
        this.rippleDuration = rippleDuration;
    }

    public int getFrameRate() {
        return frameRate;
    }

    /**
     * Because time is counted in frames, changing frameRate also changes how many frames a ripple
     * takes.
     */
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getRippleAlpha() {
        return rippleAlpha;
    }

    public void setRippleAlpha(int rippleAlpha) {
        this.rippleAlpha = rippleAlpha;
    }

    /**
     * The listener runs from onDraw after the ripple state has been reset.
     */
    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        this.rippleListener = listener;
    }
}
