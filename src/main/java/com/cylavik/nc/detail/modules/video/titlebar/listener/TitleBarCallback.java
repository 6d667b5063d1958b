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
}
