/*
 * Callback contract with one method, onTap, which takes no arguments.
 */
package com.cylavik.floatview.listener;

public interface TapListener {
    void onTap();
}
