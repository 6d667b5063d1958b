/*
 * Lets any thread set a LiveData value. On the main thread the value is set at once; on other
 * threads a Runnable carrying the data and value is posted to a main-looper Handler. Unlike
 * MutableLiveData.postValue, each posted value is delivered on its own rather than merged with
 * later ones.
 */
package com.cylavik.nc.dynamicmodule.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class LiveDataUtils {

    private static Handler mainHandler;

    public static <T> void setValueSafely(final MutableLiveData<T> data, final T value) {
        if (data == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            data.setValue(value);
        } else {
            postValue(data, value);
        }
    }

    public static <T> void postValue(final MutableLiveData<T> data, final T value) {
        // The handler is created on first use and reused afterwards.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(SetValueRunnable.of(data, value));
    }

    private static class SetValueRunnable<T> implements Runnable {
        private final MutableLiveData<T> data;
        private final T value;

        private SetValueRunnable(MutableLiveData<T> data, T value) {
            this.data = data;
            this.value = value;
        }

        @Override
        public void run() {
            data.setValue(value);
        }

        public static <T> SetValueRunnable<T> of(MutableLiveData<T> data, T value) {
            return new SetValueRunnable<>(data, value);
        }

    }
}
