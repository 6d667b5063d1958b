/*
 * Holds the Activity a payment SDK is launched from and a platform-specific request object of type
 * T, both set at construction and read through getters.
 */
package tech.cylavik.component.gpay.model;

import android.app.Activity;

/**
 * 描述 参数基类
 *
 *
 */
public abstract class BasePayReq<T> {

    protected T payReq;
    private Activity activity;

    public BasePayReq(Activity activity, T payReq) {
        this.activity = activity;
        this.payReq = payReq;
    }

    public Activity getActivity() {
        return activity;
    }

    public T getPayReq() {
        return payReq;
    }

}
