package com.cylavik.nc.detail.widegt.viewpager;

/**
 * @see StretchViewPager
 */
public interface OnStretchListener {
    /**
     * state is 1 for a left-edge stretch and 16 for a right-edge one. offset is the distance from
     * the current scroll to the page-aligned scroll.
     */
    void onStretching(int state, int offset);

    /**
     * 触发刷新
     */
    void onStretchReleased(int state, int offset);

    /**
     * 触发的刷新动画完成
     *
     * @param offset 释放时的偏移量
     */
    void onStretchFinished(int state, int offset);
}
