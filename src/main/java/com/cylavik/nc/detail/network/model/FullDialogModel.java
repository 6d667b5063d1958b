/*
 * Models a full-screen dialog. It has a title, a gift pack description and a tracking model, plus
 * a list of data blocks. Each block holds typed body rows, and the int constants name the expected
 * row types.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class FullDialogModel implements Serializable {
    /**
     * Candidate values for Body.type; nothing in this class checks them, so an unknown number
     * passes through unchanged.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_WRAP_CONTENT = 4;
    public static final int TYPE_LINE = 5;

    @SerializedName("data")
    public List<Data> dataList;

    @SerializedName("title")
    public String title;

    @SerializedName("giftPackDesc")
    public InstalmentPlanDetailModel.GiftPackModel giftPackModel;

    @SerializedName("mti")
    public MTIModel mti;

    /**
     * A non-static inner class, so each Data instance refers to its enclosing FullDialogModel, and
     * Java serialization writes that outer object along with it.
     */
    public class Data implements Serializable {

        @SerializedName("body")
        public List<Body> bodyList;
    }

    public static class Body implements Serializable {
        @SerializedName("type")
        public int type;

        /**
         * A string rather than a number, so any sorting by it compares text.
         */
        @SerializedName("order")
        public String order;

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

        @SerializedName("sub_title")
        public String subTitle;

        @SerializedName("price")
        public String price;

        /**
         * Color text as sent; it is not checked or parsed here.
         */
        @SerializedName("price_color")
        public String priceColor;
    }
}
