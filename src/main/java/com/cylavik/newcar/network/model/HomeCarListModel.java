/*
 * Gson model for one page of the home car list: paging counters, a section title, a "more" link
 * with its text, and the car entries. Each entry carries display strings (title, image, prices,
 * tag, descriptions), a jump URI, nested tag, slogan and label objects, and extra identifier
 * strings. Only mData has a default, an empty list.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.Slogan;
import com.cylavik.nc.core.network.model.TagActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 换车（为什么要换车）列表
 */

public class HomeCarListModel {

    /**
     * Paging counters as sent by the server; this class does no paging math of its own.
     */
    @SerializedName("current_page")
    public int mCurrentPage;

    @SerializedName("per_page")
    public int mPerPage;

    @SerializedName("total")
    public int mTotal;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("more_url")
    public String moreUrl;

    @SerializedName("data")
    public List<DataBean> mData = new ArrayList<>();

    @SerializedName("more_url_text")
    public String more_url_text;

    public static class DataBean {

        @SerializedName("id")
        public String mId;

        @SerializedName("title")
        public String mTitle;

        @SerializedName("backimage")
        public String mBackImage;

        /**
         * Down payment and monthly payment are kept as strings and shown as sent, with no numeric
         * parsing here.
         */
        @SerializedName("down_payments")
        public String mDownPayments;

        @SerializedName("month_pay")
        public String mMonthPay;

        @SerializedName("tag")
        public String mTag;

        @SerializedName("left_desc")
        public String mLeftDesc;

        @SerializedName("right_desc")
        public String mRightDesc;

        /**
         * JSON key is "to_uri" even though the field is named mToUrl.
         */
        @SerializedName("to_uri")
        public String mToUrl;

        @SerializedName("niankuan")
        public String mNiankuan;

        /**
         * These three nested objects use shared types from the core network model package and are
         * null when their keys are absent.
         */
        @SerializedName("tag_activity")
        public TagActivity activityTag;

        @SerializedName("slogan")
        public Slogan slogan;

        @SerializedName("label")
        public Label label;

        // 始末字段用于临时跳转H5用
        @SerializedName("chekuan_id")
        public String mChekuanId;

        @SerializedName("pinpai")
        public String mPinpai;

        @SerializedName("chexi")
        public String mChexi;

        // searcher 请求下会添加new_chexing
        @SerializedName("new_chexing")
        public String mNewChexing;

        // searcher 请求下会添加order
        @SerializedName("order")
        public String mOrder;
    }
}
