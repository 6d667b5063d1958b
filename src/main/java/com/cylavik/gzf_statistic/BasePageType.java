/*
 * Adapts a plain page-type string to StatisticTrack.IPageType, and getPageType returns it
 * unchanged.
 */
package com.cylavik.gzf_statistic;

import com.cylavik.statistic.StatisticTrack;

public class BasePageType implements StatisticTrack.IPageType {
    private String pageType;

    public BasePageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public String getPageType() {
        return pageType;
    }
}
