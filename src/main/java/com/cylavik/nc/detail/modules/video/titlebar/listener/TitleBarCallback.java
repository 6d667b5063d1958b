package com.cylavik.nc.detail.modules.video.titlebar.listener;

/**
 * 导航条显示回调
 */
public interface TitleBarCallback {

    /**
     * Called through TitleBarPresenter once it has a listener.
     */
    void showTitle();

    void hideTitle();

    /**
     * Clicks on the title bar's action text and icon, as its binding hands them on.
     */
    void onTextClick();

    void onIconClick();
}
