/*
 * Search callbacks for start, each found device, end and a device reported bonded, with devices
 * passed as SearchResult, plus onError.
 */
package com.cylavik.hfpay.listener;

import com.cylavik.hfpay.bean.SearchResult;

/**
 * 设备搜索回调
 */

public interface OnSearchDeviceListener extends IErrorListener{

    void onSearchStart();

    void onDeviceFound(SearchResult sr);

    void onSearchEnd();

    void onDeviceBonded(SearchResult sr);
}
