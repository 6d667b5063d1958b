/*
 * Callback that receives the title bar alpha as an int.
 */
package com.cylavik.nc.core.contract;

public interface OnTitleBarAlphaChangedListener {
    void onTitleBarAlphaChanged(int alpha);
}
