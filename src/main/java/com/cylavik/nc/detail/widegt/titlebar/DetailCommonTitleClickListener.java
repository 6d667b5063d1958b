package com.cylavik.nc.detail.widegt.titlebar;

/**
 * 标题栏点击
 */
public interface DetailCommonTitleClickListener {
    /**
     * 点击返回
     */
    void onBackClick();

    /**
     * 点击右侧第一个容器
     */
    void onRightContainerClick();

    /**
     * 点击右侧第二个容器
     */
    void onRightContainer2Click();

    /**
     * 点击右侧第三个容器
     */
    void onRightContainer3Click();

}
