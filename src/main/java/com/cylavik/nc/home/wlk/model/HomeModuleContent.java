/*
 * Gson model for one home-page module: a header with title, more link and more text, and a body
 * kept as an untyped JSON tree, the input kind HomeListParser.parseModules reads.
 */
package com.cylavik.nc.home.wlk.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

/**
 * header对象
 * body是原始数据
 */

public class HomeModuleContent {

    public ModuleHeader getHeader() {
        return header;
    }

    public JsonElement getBody() {
        return body;
    }

    @SerializedName("header")
    private ModuleHeader header;

    @SerializedName("body")
    private JsonElement body;

    /**
     * Any field may be null when absent from the JSON; buildHeader drops headers with an empty
     * title.
     */
    public static class ModuleHeader {
        @SerializedName("title")
        private String title;

        @SerializedName("moreUrl")
        private String moreUrl;

        @SerializedName("moreText")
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
