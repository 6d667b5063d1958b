/*
 * Gson-mapped, serializable model of the full-price cost breakdown: a list of rows, each holding a
 * title, content text and a horizontal list of price items whose style decides how
 * PriceAreaItemAdapter draws them.
 */
package com.cylavik.nc.detail.subpage.fullpricenew.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * description : 全款提车 - 费用明细
 */
public class FullPriceDetailModel implements Serializable {
    // 金额样式
    public static final int STYLE_NORMAL = 0;  // 普通样式

    // 模型集合
    @SerializedName("contentList") public List<ItemModel> contentList;

    /**
     * One row of the cost list; priceArea feeds the nested horizontal list and stays null when the
     * JSON lacks it.
     */
    public static class ItemModel {
        @SerializedName("title") public String title;
        @SerializedName("content") public String content;
        @SerializedName("priceArea") public List<PriceItem> priceArea;
    }

    public static class PriceItem {
        @SerializedName("price") public String price;
        @SerializedName("title") public String title;
        @SerializedName("unit") public String unit;
        @SerializedName("operator") public String operator;
        /**
         * Compared against STYLE_NORMAL; a missing JSON field leaves Gson's default 0, which
         * counts as normal.
         */
        @SerializedName("style") public int style;
    }

}
