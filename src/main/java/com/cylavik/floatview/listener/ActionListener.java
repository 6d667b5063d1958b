/*
 * Callback contract with a single onDismiss method and no behaviour.
 */
package com.cylavik.floatview.listener;

public interface ActionListener {
    void onDismiss();
}
