/*
 * Enumerates page identifiers for statistics tracking. Each constant carries a string that is
 * returned both as its page type and by toString. A static map looks constants up by that string.
 */
package com.cylavik.newcar.statistic.track;

import com.cylavik.statistic.StatisticTrack;

import java.util.HashMap;
import java.util.Map;

public enum PageType implements StatisticTrack.PageTypeProvider {
    INDEX("index"),
    LIST("list"),
    MY("my"),
    SPLASH("splash"),
    SEARCH("search"),
    HTML("html"),
    SUBSCRIPTION("subscription"),
    CITY_PAGE("citypage"),
    INTRO("intro"),
    SELL("sell"),
    PUSH("push"),
    DETAIL("detail"),
    COMPARE_LIST("contrast_list"),
    COMPARE_DETAIL("contrast_detail"),
    LOGIN("login");
    private String name;
    /**
     * Keyed by toString(), the tracking name such as "contrast_list" for COMPARE_LIST, not by the
     * constant name. It is filled once in the static block, after all constants exist.
     */
    public static final Map<String, PageType> mPageMap = new HashMap<>();
    static {
        PageType[] values = values();
        for (PageType pageType : values) {
            mPageMap.put(pageType.toString(), pageType);
        }
    }

    PageType(String name) {
        this.name = name;
    }

    @Override
    public String getPageType() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
