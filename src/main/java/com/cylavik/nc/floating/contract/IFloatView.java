/*
 * Lets a drag handler shift a floating view by pixel offsets.
 */
package com.cylavik.nc.floating.contract;

public interface IFloatView {
    void moveTo(int deltaX, int deltaY);
}
