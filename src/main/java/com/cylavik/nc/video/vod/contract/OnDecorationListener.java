/*
 * Callbacks for when player control buttons are shown or hidden.
 */
package com.cylavik.nc.video.vod.contract;

/**
 * 播放器功能按钮显示/隐藏的回调
 */
public interface OnDecorationListener {
    void onDecorationShow();
    void onDecorationHide();
}
