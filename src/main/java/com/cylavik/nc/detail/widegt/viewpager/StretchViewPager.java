/*
 * Lets a ViewPager be dragged past its first or last page with damped movement, then springs it
 * back with a short animation. dispatchTouchEvent records each event's horizontal step and decides
 * whether an edge stretch has started. While a stretch is on, onTouchEvent scrolls the pager
 * itself. On release or cancel it starts the spring-back and swallows touches until that ends.
 * Optional left and right decor views are added as the last child while stretching, laid out one
 * page width beside the current page, and removed when the animation finishes. An
 * OnStretchListener hears progress, release and finish, with the stretch side and offset.
 */
package com.cylavik.nc.detail.widegt.viewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

/**
 * @see OnStretchListener
 * @see SimpleStretchListener
 */
public class StretchViewPager extends ViewPager implements ValueAnimator.AnimatorUpdateListener {
    public static boolean stretchEnabled;
    /**
     * 0-disable
     * 1-enable left
     * 16-enable right
     * 17-enable all
     */
    private int refreshModel = 0;
    /**
     * Bit flags in the same 1/16 layout as refreshModel; by default both edges may stretch, even
     * when no decor view is set.
     */
    private int stretchModel = 17;
    /**
     * Side of the current stretch: 1 at the first page, 16 at the last page, 0 when there is none.
     */
    private int stretchState = 0;
    /**
     * 记录上次触摸坐标
     */
    private int lastTouchX = 0;
    /**
     * 记录位移坐标
     */
    private int deltaX = 0;
    /**
     * 是否正在回弹拉伸
     */
    private boolean stretching = false;
    /**
     * 是否正在执行动画
     */
    private boolean animating = false;
    /**
     * Runs only a 0..1 fraction, which onAnimationUpdate turns into scroll steps. Its update
     * listener is added on each release and removed when the animation ends.
     */
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 1);
    /**
     * Scroll position at the last ACTION_DOWN; the spring-back returns to the page boundary
     * nearest to it.
     */
    private int scrollStartX = 0;
    /**
     * 当前已滚动距离
     */
    private int animatedScrolled = 0;
    /**
     * 记录刷新时偏移距离
     */
    private int releaseDistance;
    private View leftView;
    private View rightView;
    private OnStretchListener stretchListener;
    private int leftMaxScroll = 0;
    private int rightMaxScroll = 0;
    /**
     * 当前处理滑动的手指id
     */
    private int activePointerId;

    public StretchViewPager(Context context) {
        this(context, null);
    }

    public StretchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(150);
    }

    /**
     * 为 pager 的头部和尾部设置装饰View
     */
    public void setStretchViews(View left, View right) {
        leftView = left;
        rightView = right;
        // Setting a view turns on its side in refreshModel; passing null later does not clear the
        // bit.
        if (left != null) {
            refreshModel = refreshModel | 1;
        }
        if (right != null) {
            refreshModel = refreshModel | 16;
        }
    }

    /**
     * 设置最大可以拉伸的进度
     */
    public void setMaxScrolls(int left, int right) {
        // A side whose max is 0 never moves while stretched, because applyStretch's damping factor
        // then stays 0.
        leftMaxScroll = left;
        rightMaxScroll = right;
    }

    public int getRefreshModel() {
        return refreshModel;
    }

    public void setStretchModel(int stretchModel) {
        this.stretchModel = stretchModel;
    }

    public int getStretchModel() {
        return stretchModel;
    }

    public void setOnStretchListener(OnStretchListener stretchListener) {
        this.stretchListener = stretchListener;
    }

    /**
     * 改变回弹时的动画效果
     */
    public void setAnimInterpolator(Interpolator interpolator) {
        this.animator.setInterpolator(interpolator);
    }

    /**
     * 改变拉伸回弹时的动画持续时间
     *
     * @param duration 单位：ms
     */
    public void setAnimDuration(int duration) {
        this.animator.setDuration(duration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the last child is checked because attachStretchView appends the decor view at the
        // end. Flagging it keeps ViewPager from measuring and placing it as a page.
        View innerView = this.getChildAt(this.getChildCount() - 1);
        if (innerView != null && (innerView == leftView || innerView == rightView)) {
            LayoutParams lp = (LayoutParams) innerView.getLayoutParams();
            // mark the stretch view as a decor view
            lp.isDecor = true;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        View innerView = this.getChildAt(this.getChildCount() - 1);
        if (innerView == null) {
            return;
        }

        // The decor view sits one full width left or right of the page the spring-back returns to,
        // so it slides in from the edge being pulled.
        int width = this.getMeasuredWidth();
        int expectScrollX = getExpectScrollX();
        if (innerView == leftView) {
            leftView.layout(expectScrollX - width, 0, expectScrollX, getMeasuredHeight());
        } else if (innerView == rightView) {
            int left = expectScrollX + width;
            rightView.layout(left, 0, left + width, getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All touches are consumed during the spring-back, so a new drag cannot start until it
        // ends.
        if (animating) {
            return true;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                if (!animating) {
                    this.scrollStartX = this.getScrollX();
                }
                lastTouchX = (int) ev.getX();
                deltaX = 0;
                // Tracking is bound to the first finger; ACTION_POINTER_DOWN in onTouchEvent may
                // hand it to a new finger during a stretch.
                activePointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = ev.findPointerIndex(activePointerId);

                if (null == getAdapter() || -1 == pointerIndex) {
                    break;
                }

                int dx = (int) ev.getX(pointerIndex);

                // deltaX is the step since the previous event, not since DOWN, and onTouchEvent
                // reads it for this same event. For example, x 300 followed by x 320 gives 20, a
                // rightward pull.
                deltaX = dx - lastTouchX;
                lastTouchX = dx;

                // Once a stretch has started it stays on until the spring-back finishes; it is not
                // checked again on later moves.
                if (!stretching) {
                    stretching = updateStretchState(deltaX);
                }
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (animating) {
            return true;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_CANCEL:
                if (tryFinishStretch()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag can end without any move having started a stretch, so the last step gets
                // one more check before deciding whether to spring back.
                stretching = stretching || updateStretchState(deltaX);
                if (tryFinishStretch()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (stretching) {
                    // Switching to the new finger and resetting lastTouchX prevents a jump equal
                    // to the distance between the two fingers.
                    final int index = ev.getActionIndex();
                    lastTouchX = (int) ev.getX(index);
                    activePointerId = ev.getPointerId(index);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = ev.findPointerIndex(activePointerId);

                // When there is no adapter or the tracked finger is gone, the move is consumed
                // instead of being passed to ViewPager.
                if (null == getAdapter() || -1 == pointerIndex) {
                    return true;
                }
                // During a stretch the pager scrolls itself, and ViewPager never sees the move.
                if (stretching) {
                    applyStretch(deltaX);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 尝试停止拉伸
     *
     * @return TRUE-要回弹了
     */
    private boolean tryFinishStretch() {
        if (stretching && !animating) {
            startRelease();
            return true;
        }
        return false;
    }

    private boolean updateStretchState(int deltaX) {
        // A side may stretch if either model enables it.
        boolean left = (refreshModel & 1) > 0 || (stretchModel & 1) > 0;
        boolean right = (refreshModel & 16) > 0 || (stretchModel & 16) > 0;

        // A positive step (finger moving right) on the first page pulls from the left; a negative
        // step on the last page pulls from the right.
        if (left && getCurrentItem() == 0 && deltaX > 0) {
            stretchState = 1;
        } else if (right && getCurrentItem() == getAdapter().getCount() - 1 && deltaX < 0) {
            stretchState = 16;
        } else {
            stretchState = 0;
            return false;
        }

        return true;
    }

    private boolean isLeftStretching() {
        return stretchState == 1;
    }

    private boolean isRightStretching() {
        return stretchState == 16;
    }

    private int getMaxScrollX() {
        if (isLeftStretching() && leftView != null) {
            return leftMaxScroll;
        } else if (isRightStretching() && rightView != null) {
            return rightMaxScroll;
        } else {
            return 0;
        }
    }

    /**
     * 拉伸的距离按照比例逐渐减速递减(凹型线)
     */
    private void applyStretch(int deltaX) {
        attachStretchView();

        float maxScrollX = getMaxScrollX();
        double k = 0D;
        if (maxScrollX != 0) {
            // Damping shrinks linearly with the distance already pulled. With a max of 300 and 150
            // px pulled, k is 0.5, so a 20 px finger step scrolls 10 px, and the movement slows to
            // nothing as the pull reaches the max.
            k = (maxScrollX - Math.abs(this.getScrollX() - scrollStartX)) / maxScrollX;
        }
        // The step is negated because a rightward finger move must lower scrollX to reveal the
        // left side.
        this.scrollBy((int) (-1 * deltaX * k), 0);
        if (stretchListener != null) {
            stretchListener.onStretching(stretchState, getScrollDistance());
        }
    }

    /**
     * 附加当前拉伸方向对应的装饰View
     */
    private void attachStretchView() {
        // The view is added only while detached, so repeated moves do not add it twice;
        // onAnimationUpdate removes it again.
        if (stretchState == 1 && leftView != null && leftView.getParent() == null) {
            addView(leftView);
        } else if (stretchState == 16 && rightView != null && rightView.getParent() == null) {
            addView(rightView);
        }
    }

    /**
     * 释放拉伸并开始回弹
     */
    private void startRelease() {
        // Set before the listener runs, so touches are swallowed from this point on.
        animating = true;
        int delta = getScrollDistance();
        if (stretchListener != null) {
            // Kept for onStretchFinished, which reports the release offset after the pager has
            // already moved back.
            releaseDistance = Math.abs(delta);
            stretchListener.onStretchReleased(stretchState, Math.abs(delta));
        }
        startAnimation();
    }

    private void startAnimation() {
        // removeAllUpdateListeners at the end of the animation keeps this listener from being
        // registered twice across releases.
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        f = f > 1 ? 1 : f;
        // getScrollDistance() + animatedScrolled stays equal to the distance at release, so this
        // gives the fraction of the total. With 200 px to return, f 0.25 gives 50 and a step of
        // 50; at f 0.5, the remaining 150 plus 50 gives 100, another step of 50.
        int scrolled = (int) ((double) f * (getScrollDistance() + animatedScrolled));
        int scroll = scrolled - animatedScrolled;
        animatedScrolled += scroll;
        this.scrollBy(scroll, 0);
        // At the end all flags are reset and both decor views are detached, so the next stretch
        // starts fresh.
        if (1 <= f) {
            animator.removeAllUpdateListeners();
            animatedScrolled = 0;
            if (stretchListener != null) {
                stretchListener.onStretchFinished(stretchState, releaseDistance);
            }
            animating = false;
            stretching = false;
            removeView(leftView);
            removeView(rightView);
        }
    }

    private int getScrollDistance() {
        // Positive after a left stretch, where scrollX is below the boundary; negative after a
        // right stretch.
        return (getExpectScrollX() - this.getScrollX());
    }

    private int getExpectScrollX() {
        // Rounds scrollStartX to the nearest page boundary: with width 1080 and scrollStartX 2170,
        // round(2.01) × 1080 gives 2160.
        return (int) Math.round(this.scrollStartX * 1D / getWidth()) * getWidth();
    }

}
