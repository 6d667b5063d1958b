package com.cylavik.nc.home.wlk.model;

import com.google.gson.a.c;
import com.google.gson.k;

/**
 * header对象
 * body是原始数据
 */

public class HomeModuleContent {

    public ModuleHeader getHeader() {
        return header;
    }

    public k getBody() {
        return body;
    }

    @c(a = "header")
    private ModuleHeader header;

    @c(a = "body")
    private k body;

    /**
     * Set only by deserialization, with no setters, so title may be null; buildHeader then builds
     * no header.
     */
    public static class ModuleHeader {
        @c(a = "title")
        private String title;

        @c(a = "moreUrl")
        private String moreUrl;

        @c(a = "moreText")
        private String moreText;

        public String getTitle() {
            return title;
        }

        public String getMoreUrl() {
            return moreUrl;
        }

        public String getMoreText() {
            return moreText;
        }

    }
}
