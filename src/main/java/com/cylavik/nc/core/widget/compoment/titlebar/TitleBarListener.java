/*
 * Callbacks that TitleBarPresenter invokes on back and right clicks.
 */
package com.cylavik.nc.core.widget.compoment.titlebar;

public interface TitleBarListener {
    void onRightClick();
    void onBackClick();
}
