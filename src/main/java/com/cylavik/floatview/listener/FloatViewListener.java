/*
 * Callback contract for show, hide, close, moving to x and y, and drag start and end.
 */
package com.cylavik.floatview.listener;

public interface FloatViewListener {
    void onShow();
    void onHide();
    void onClose();
    void onMove(int x, int y);
    void onDragStart();
    void onDragEnd();
}
