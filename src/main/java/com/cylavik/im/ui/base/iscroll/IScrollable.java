package com.cylavik.im.ui.base.iscroll;

/**
 * A screen that knows whether its list is being scrolled.
 */
public interface IScrollable {
    boolean isScroll();

    void setIsScroll(boolean isScroll);
}
