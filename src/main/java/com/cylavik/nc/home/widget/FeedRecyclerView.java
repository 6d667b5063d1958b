/*
 * A RecyclerView meant to sit inside a HomeRecyclerView. It limits and scales down fling speeds
 * and remembers upward flings. When such a fling stops with the list at its top, any fling
 * distance left over is handed to the parent HomeRecyclerView. Item animations are turned off when
 * the view is created.
 */
package com.cylavik.nc.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.nc.home.utils.FlingHelper;

import common.core.utils.DeviceUtils;

public class FeedRecyclerView extends RecyclerView {
    /**
     * The fling velocity that FlingHelper gives for a distance of four screen heights.
     */
    private int maxFlingVelocity;
    /**
     * The velocity of the last accepted upward fling, which is negative, or 0 when no handoff is
     * waiting.
     */
    private int pendingVelocity;
    /**
     * The sum of dy since the current fling began; it is negative while the content scrolls toward
     * its top.
     */
    private int scrollOffset;
    private FlingHelper flingHelper;
    private HomeRecyclerView parentRecyclerView;
    /**
     * Set when a fling starts, so that the first onScrolled callback after it starts scrollOffset
     * again from zero.
     */
    private boolean needsOffsetReset = false;

    public FeedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FeedRecyclerView(Context context) {
        this(context, null);
    }

    public FeedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        disableItemAnimations();
        flingHelper = new FlingHelper(getContext());
        maxFlingVelocity =
                flingHelper.getFlingVelocity(DeviceUtils.getScreenHeight() * 4);
        setOverScrollMode(OVER_SCROLL_NEVER);

        initScrollListener();
    }

    private void initScrollListener() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The handoff check runs once scrolling becomes idle, which is when the fling has
                // ended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settleFling();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (needsOffsetReset) {
                    scrollOffset = 0;
                    needsOffsetReset = false;
                }
                scrollOffset += dy;
            }
        });
    }

    private void settleFling() {
        // The ancestors are searched again each time, which also refreshes the reference that
        // scrollToTop reads.
        parentRecyclerView = findHomeRecyclerView(getParent());
        if (parentRecyclerView != null && isAtTop() && pendingVelocity != 0) {
            int flingDistance = (int) flingHelper.getFlingDistance(pendingVelocity);
            // For example, if FlingHelper turns the pending velocity into 2000 px while
            // scrollOffset is -1500, then 2000 > 1500. The parent is flung upward at the velocity
            // for 2000 + (-1500) = 500 px.
            if (flingDistance > Math.abs(scrollOffset)) {
                int velocity = flingHelper.getFlingVelocity(flingDistance + scrollOffset);
                parentRecyclerView.fling(0, -velocity);
            }
            // Both values are cleared whether or not the parent was flung, so a handoff happens at
            // most once per fling.
            scrollOffset = 0;
            pendingVelocity = 0;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new touch-down cancels any handoff that is still waiting.
            pendingVelocity = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!isAttachedToWindow()) {
            return false;
        }

        int velocity = Math.abs(velocityY);
        // The limit applies only when maxFlingVelocity is above 8888. velocity / velocityY is ±1,
        // so the sign is kept: with a limit of 10000, -15000 becomes -10000.
        if (maxFlingVelocity > 8888 && velocity > maxFlingVelocity) {
            velocityY = maxFlingVelocity * velocity / velocityY;
        }

        // The velocity is scaled to 4/5 using integer steps: -10000 becomes -2000 * 4 = -8000.
        // Values from -4 to 4 give 0 here and are left as they are.
        int fixVelocity = velocityY / 5;
        if (fixVelocity != 0) {
            velocityY = fixVelocity * 4;
        }

        boolean fling = super.fling(velocityX, velocityY);
        // Only upward flings that were accepted prepare a handoff; any other fling clears the
        // pending velocity.
        if (fling && velocityY < 0) {
            needsOffsetReset = true;
            pendingVelocity = velocityY;
        } else {
            pendingVelocity = 0;
        }

        return fling;
    }

    public boolean isAtTop() {
        // The list is at its top when it cannot scroll any further up.
        return !canScrollVertically(-1);
    }

    /**
     * Walks up the parent chain until it finds a HomeRecyclerView, or returns null when the chain
     * runs out.
     */
    private HomeRecyclerView findHomeRecyclerView(ViewParent parent) {
        if (parent == null) {
            return null;
        }
        if (parent instanceof HomeRecyclerView) {
            return (HomeRecyclerView) parent;
        }
        return findHomeRecyclerView(parent.getParent());
    }

    /**
     * 闪动优化方案
     * 主要针对item添加的过渡动画做出优化
     * 无动画添加
     */
    private void disableItemAnimations() {
        // Removing the layout transition and setting every animator duration to zero makes added,
        // changed, moved and removed items appear at once.
        setLayoutTransition(null);
        ItemAnimator itemAnimator = getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
            // With change animations off, an updated item reuses its ViewHolder instead of
            // cross-fading between two.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }

    public void scrollToTop() {
        if (parentRecyclerView == null) {
            parentRecyclerView = findHomeRecyclerView(getParent());
        }
        // The feed jumps to position 0 only when it is not at its top and the parent's
        // isFeedAtBottom returns false; the jump is immediate, not animated.
        if (parentRecyclerView != null && !parentRecyclerView.isFeedAtBottom()) {
            if (!isAtTop()) {
                scrollToPosition(0);
            }
        }
    }
}
