package com.cylavik.nc.im.titlebar;

import android.view.View;

/**
 * 自定义IM标题栏回调接口定义
 */
public interface CustomIMTitleListener {

    /**
     * 左侧图标点击回调
     *
     * @param view 被点击的View
     */
    void onLeftImageClicked(View view);
}
