/*
 * Declares the three title bar click callbacks. The title bar view implements them to receive
 * layout clicks, and its view model calls them again to reach whatever listener was registered on
 * it.
 */
package com.cylavik.nc.detail.modules.video.titlebar.listener;

public interface DisappearTitleListener {
    /**
     * 返回上级页面
     */
    void onBackClick();

    /**
     * 分享
     */
    void onShareClick();

    /**
     * 致电卖家
     */
    void onCallClick();
}
