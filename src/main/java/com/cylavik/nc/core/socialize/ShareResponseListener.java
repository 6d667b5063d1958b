package com.cylavik.nc.core.socialize;

/**
 * ShareUtil keeps one static listener, so only the latest share's listener is reachable.
 */
public interface ShareResponseListener {
    /**
     * 分享授权回调函数
     * @param code 授权码
     * @param openId 微信的用户唯一ID
     */
    void onShareResponse(int code, String openId);
}
