/*
 * DragTouchListener calls onMove with the pointer's movement since its previous event.
 */
package com.cylavik.nc.floating.callback;

public interface PositionListener {
    void onMove(int left, int top);
}
