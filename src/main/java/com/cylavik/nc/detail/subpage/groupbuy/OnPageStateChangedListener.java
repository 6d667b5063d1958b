package com.cylavik.nc.detail.subpage.groupbuy;

/**
 * 拼团优惠券页面状态变化的回调接口
 */
public interface OnPageStateChangedListener {
    /**
     * 加载开始/结束
     *
     * @param isLoading 是否加载中
     */
    void onLoadingChanged(boolean isLoading);

    /**
     * Page绘制完成
     */
    void onPageReady();
}
