package com.cylavik.im.wrapper.callback;

/**
 * Told when a long-link task has ended. errType 0 means the task ended well (its answer is decoded
 * into the task); any other value is a failure, with errCode telling which.
 */
public interface TaskCallback<T> {
    void onTaskEnd(T task, int errType, int errCode);
}
