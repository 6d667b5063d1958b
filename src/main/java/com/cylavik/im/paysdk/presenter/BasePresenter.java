package com.cylavik.im.paysdk.presenter;

/**
 * Holds the screen a presenter drives.
 */
public class BasePresenter<V> {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
