package com.cylavik.im.paysdk.contract;

/**
 * A screen a presenter drives; isActive is false once the screen is gone.
 */
public interface BaseView<T> {
    boolean isActive();
}
