/*
 * Wraps any string as a page type, so a track can report a page type given as free text.
 */
package com.cylavik.nc.core.track;

import com.cylavik.statistic.StatisticTrack;

/**
 * 自定义的页面类型，只作埋点使用
 */

public class CustomizePageType implements StatisticTrack.IPageType {

    private String pageType = "";

    public CustomizePageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public String getPageType() {
        return pageType;
    }
}
