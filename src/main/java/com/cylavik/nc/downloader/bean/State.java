package com.cylavik.nc.downloader.bean;

/**
 * Enum constant {@link #IDLE} represents a task is in idle status
 * Enum constant {@link #FINISH} represents a task is finished
 * Enum constant {@link #PENDING} represents a task is waiting for other thread finish their job
 * Enum constant {@link #LOADING} represents a task is loading
 * Enum constant {@link #FAILED} represents a task is load failed
 * Enum constant {@link #UNKNOWN} represents an undefined status
 */

public enum State {

    /**
     * 闲置状态
     */
    IDLE(0),

    /**
     * 等待其他线程工作中
     */
    PENDING(1),

    /**
     * 正在下载中
     */
    LOADING(2),

    /**
     * 下载完成
     */
    FINISH(3),

    /**
     * 下载失败
     */
    FAILED(4),

    /**
     * 未定义状态
     */
    UNKNOWN(5);

    /**
     * Values 0 to 5 follow declaration order, so they equal ordinal(). Inserting a constant in the
     * middle without renumbering breaks that match.
     */
    private final int mStateValue;

    State(int value) {
        this.mStateValue = value;
    }

    public int getValue() {
        return mStateValue;
    }
}
