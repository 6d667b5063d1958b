/*
 * Receives the title bar's back and right-button clicks, which TitlebarViewModel relays.
 */
package com.cylavik.nc.detail.widegt.titlebar;

public interface TitlebarCallback {
    void onBackClick();

    void onRightClick();
}
