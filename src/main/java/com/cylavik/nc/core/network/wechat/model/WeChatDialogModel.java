/*
 * Gson-mapped response bodies: the outer class is the result of getWeChatDialog, and the nested
 * bean is both the standalone result of getWeChatGuideInfo and the weChatDialogPopupWindow part of
 * the outer result. Each field is filled from the JSON key named in its SerializedName, and a key
 * missing from the JSON leaves the field at its Java default.
 */
package com.cylavik.nc.core.network.wechat.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.TextLabel;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

/**
 * 服务号获取接口的返回值
 */
public class WeChatDialogModel {
    //服务号弹窗类型
    @SerializedName("weChatDialogType")
    public String weChatDialogType;
    @SerializedName("weChatCode")
    public String weChatCode;
    @SerializedName("miniProgramUrl")
    public String miniProgramUrl;
    @SerializedName("weChatToast")
    public String weChatToast;
    /**
     * Stays null when the dialog response has no weChatDialogPopupWindow object.
     */
    @SerializedName("weChatDialogPopupWindow")
    public WeChatDialogPopupWindowBean weChatDialogPopupWindow;

    public static class WeChatDialogPopupWindowBean {
        /**
         * popupWindowType and userNum are primitives, so a missing key leaves 0 rather than null.
         */
        @SerializedName("popupWindowType")
        public int popupWindowType;
        @SerializedName("userNum")
        public int userNum;
        /**
         * The key here is "wechatCode", cased differently from the outer "weChatCode", so the two
         * are mapped separately.
         */
        @SerializedName("wechatCode")
        public String wechatCode;
        @SerializedName("buttonText")
        public String buttonText;
        @SerializedName("buttonLink")
        public String buttonLink;
        @SerializedName("labels")
        public List<TextLabel> labels;
        @SerializedName("headerImage")
        public String headerImage;
        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("bottomImgUrl")
        public String bottomImgUrl;
        @SerializedName("wechatName")
        public String wechatName;
        @SerializedName("wechatQrCodeUrl")
        public String wechatQrCodeUrl;
        @SerializedName("bgImgUrl")
        public String bgImgUrl;
        @SerializedName("btnImgUrl")
        public String btnImgUrl;
        @SerializedName("mti")
        public MTIModel mti;
    }


}
