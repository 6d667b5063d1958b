/*
 * Declares a readable and writable scrolling flag for implementers.
 */
package com.cylavik.im.ui.base.scroll;

public interface ScrollStateHolder {
    boolean isScroll();
    void setIsScroll(boolean scroll);
}
