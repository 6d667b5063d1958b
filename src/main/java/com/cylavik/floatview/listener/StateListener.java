/*
 * Callback contract with two methods, onShow and onHide, and no behaviour.
 */
package com.cylavik.floatview.listener;

public interface StateListener {
    void onShow();

    void onHide();
}
