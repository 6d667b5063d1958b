/*
 * Highlight section parsed by Gson: a header, a list of typed content rows and a hide_line flag,
 * plus a static helper that clamps a row type into the known range.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import java.io.Serializable;
import java.util.List;

/**
 * 汽车亮点模块
 */
public class CarHighLightModel implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("list")
    public List<ListBean> list;

    @SerializedName("hide_line")
    public boolean hide_line;

    /**
     * 亮点模块 子项
     */
    public static class ListBean implements Serializable {

        public static final int TYPE_PIC = 1;       //图片
        public static final int TYPE_TITLE = 2;     //标题
        public static final int TYPE_CONTENT = 3;   //内容

        /**
         * Initialized to TYPE_CONTENT; Gson builds the nested class through its no-arg
         * constructor, so a row without a type key keeps 3.
         */
        @SerializedName("type")
        public int type = TYPE_CONTENT;

        @SerializedName("content")
        public String content;
    }

    /**
     * 1-3, 默认为3
     **/
    public static int getType(int type) {
        // Any value outside 1 to 3 falls back to TYPE_CONTENT: 0 or 7 gives 3, while 2 stays 2.
        if (type >= ListBean.TYPE_PIC && type <= ListBean.TYPE_CONTENT) {
            return type;
        }
        return ListBean.TYPE_CONTENT;
    }
}
