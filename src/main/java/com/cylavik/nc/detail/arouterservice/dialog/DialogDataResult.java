/*
 * Callback that a dialog hands to a data load, telling it whether the request succeeded or failed.
 */
package com.cylavik.nc.detail.arouterservice.dialog;

public interface DialogDataResult {
    /**
     * 数据请求成功
     */
    void initPointcuts();

    /**
     * 数据请求失败
     */
    void onDataFailed();
}
