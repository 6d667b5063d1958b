/*
 * Callback that receives the title bar's new alpha value.
 */
package com.cylavik.nc.core.contract;

/**
 * 标题栏透明度变更监听器
 */

public interface TitleBarAlphaListener {
    void onTitleBarAlphaChanged(int alpha);
}
