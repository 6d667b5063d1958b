package com.cylavik.nc.core.network.ib;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * ib点击非线索的转换行为弹窗
 */
public class IBNetModel implements Serializable {

    @SerializedName("needShow")
    public int needShow;
    @SerializedName("dialogType")
    public String dialogType;
    @SerializedName("dialog")
    public IBDialogBean dialog;

    public static class IBDialogBean implements Serializable {

        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("photo")
        public String photo;
        @SerializedName("couponPrice")
        public String couponPrice;
        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("tipsText")
        public String tipsText;
        @SerializedName("label")
        public String label;
        @SerializedName("content")
        public String content;
        @SerializedName("message")
        public String message;
        @SerializedName("agreeTitle")
        public String agreeTitle;
        @SerializedName("cancelTitle")
        public String cancelTitle;
        @SerializedName("phone")
        public String phone;
        @SerializedName("cluePhone")
        public String cluePhone;
        @SerializedName("cluePlatform")
        public String cluePlatform;
        @SerializedName("link")
        public String link;
        @SerializedName("actionType")
        public int actionType;

        @SerializedName("phoneTitle")
        public String phoneTitle;
        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("needShow")
        public Boolean needShow;
        @SerializedName("nextRequestTime")
        public Long nextRequestTime;
        @SerializedName("carId")
        public String carId;
        public transient String extra;
        @SerializedName("instruction")
        public String instruction;

        @Override
        public String toString() {
            return "IBDialogBean{" + "imageUrl='" + imageUrl + '\'' + ", photo='" + photo + '\'' + ", couponPrice='"
                    + couponPrice + '\'' + ", title='" + title + '\'' + ", subTitle='" + subTitle + '\''
                    + ", tipsText='" + tipsText + '\'' + ", label='" + label + '\'' + ", content='" + content + '\''
                    + ", message='" + message + '\'' + ", agreeTitle='" + agreeTitle + '\'' + ", cancelTitle='"
                    + cancelTitle + '\'' + ", phone='" + phone + '\'' + ", cluePhone='" + cluePhone + '\''
                    + ", cluePlatform='" + cluePlatform + '\'' + ", link='" + link + '\'' + ", actionType="
                    + actionType + ", phoneTitle='" + phoneTitle + '\'' + ", mti=" + mti + ", needShow=" + needShow
                    + ", nextRequestTime=" + nextRequestTime + ", carId='" + carId + '\'' + ", extra='" + extra + '\''
                    + ", instruction='" + instruction + '\'' + '}';
        }
    }

    @Override
    public String toString() {
        return "IBNetModel{" + "needShow=" + needShow + ", dialogType='" + dialogType + '\'' + ", dialog=" + dialog
                + '}';
    }
}
