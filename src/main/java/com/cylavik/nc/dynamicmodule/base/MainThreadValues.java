/*
 * Writes a value into a MutableLiveData so that the write always lands on the main thread.
 * setValue writes directly when already on the main thread and otherwise falls back to postValue.
 * postValue wraps the LiveData and value in a Runnable and posts it to a Handler bound to the main
 * looper.
 */
package com.cylavik.nc.dynamicmodule.base;

import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;

public class MainThreadValues {
    /**
     * Created lazily on the first postValue call and reused for every later post.
     */
    private static Handler mainHandler;

    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        // A null LiveData makes this call a no-op.
        if (liveData == null) return;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
           postValue(liveData, value);
        }
    }

    public static <T> void postValue(MutableLiveData<T> liveData, T value) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // Each value travels in its own Runnable, so successive posts are each applied in order.
        // LiveData.postValue, by contrast, keeps only the latest pending value.
        mainHandler.post(ValueSetter.create(liveData, value));
    }

    private static class ValueSetter<T> implements Runnable {
        private final MutableLiveData<T> liveData;
        private final T value;

        private ValueSetter(MutableLiveData<T> liveData, T value) {
            this.liveData = liveData;
            this.value = value;
        }

        @Override
        public void run() {
            liveData.setValue(value);
        }

        public static <T> ValueSetter<T> create(MutableLiveData<T> liveData, T value) {
            return new ValueSetter<>(liveData, value);
        }
    }
}
