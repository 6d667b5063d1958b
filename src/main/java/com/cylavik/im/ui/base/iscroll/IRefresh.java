package com.cylavik.im.ui.base.iscroll;

/**
 * A view that redraws its content once scrolling has stopped.
 */
public interface IRefresh {
    void refresh();
}
