/*
 * Callbacks for taps on a title bar's right action and back button.
 */
package com.cylavik.nc.core.widget.compoment.titlebar;

public interface CommonTitleClickListener {
    void onRightClick();
    void onBackClick();
}
