/*
 * Serializable payload for the line-chat module that Gson fills with a header, tracking data in
 * mti and a list of price rows; LineChatViewModel hides the module when there are no rows, and
 * LineChatFragment uses header and mti for exposure, click tracking and the header actions.
 */
package com.cylavik.nc.detail.modulesecommerce.linechat.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class LineChatModel implements Serializable {
    @SerializedName("header")
    public HeaderBean header;
    @SerializedName("mti")
    public MTIModel mti;
    @SerializedName("priceList")
    public List<PriceList> priceList;

    @Override
    public String toString() {
        return "LineChatModel{" +
                "header=" + header +
                ", mti=" + mti +
                ", priceList=" + priceList +
                '}';
    }

    /**
     * One price row as sent in the JSON; if the price or type key is missing, the field keeps its
     * default of 0.0 or 0 after parsing.
     */
    public static class PriceList implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("price")
        public double price;
        @SerializedName("type")
        public int type;
        @SerializedName("unit")
        public String unit;

        @Override
        public String toString() {
            return "PriceList{" +
                    "title='" + title + '\'' +
                    ", price=" + price +
                    ", type=" + type +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }
}
