/*
 * Gson and Serializable models for one seller row in a paged seller list. A row holds the seller's
 * id, icon, name, tag image, response rate and guide count, plus nested lists of styled labels and
 * action buttons, each button with its own link and tracking data. The toString methods print
 * every field, with the nested lists printed through the beans' own toString, for logging.
 */
package com.cylavik.nc.home.wlk.modules.salelist.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * Both nested beans are also Serializable, so the label and button lists serialize along with the
 * row.
 */
public class SaleItemModel implements Serializable {

    /**
     * 销售商id
     */
    @SerializedName("salerId")
    public int salerId;

    /**
     * 销售商头像
     */
    @SerializedName("salerIconUrl")
    public String salerIconUrl;

    /**
     * 销售商名称
     */
    @SerializedName("salerName")
    public String salerName;

    /**
     * URL of the seller's tag image, mapped from salerTagUrl.
     */
    @SerializedName("salerTagUrl")
    public String salerTagUrl;

    /**
     * 响应率
     */
    @SerializedName("responseRate")
    public String responseRate;

    /**
     * 导购数
     */
    @SerializedName("guideCount")
    public String guideCount;

    /**
     * 销售商标签
     */
    @SerializedName("labelList")
    public List<LabelListBean> labelList;

    /**
     * 不同类型的按钮
     */
    @SerializedName("buttonList")
    public List<ButtonListBean> buttonList;

    /**
     * mti
     */
    @SerializedName("mti")
    public MTIModel mti;

    /**
     * salerId is an int but is printed inside quotes, for example salerId='12'. The label and
     * button lists use List's toString, which calls each bean's toString below.
     */
    @Override
    public String toString() {
        return "SaleItemModel{" +
                "salerId='" + salerId + '\'' +
                ", salerIconUrl='" + salerIconUrl + '\'' +
                ", salerName='" + salerName + '\'' +
                ", salerTagUrl='" + salerTagUrl + '\'' +
                ", responseRate='" + responseRate + '\'' +
                ", guideCount='" + guideCount + '\'' +
                ", labelList=" + labelList +
                ", buttonList=" + buttonList +
                ", mti=" + mti +
                '}';
    }

    /**
     * One styled tag: border, background and text colors plus its text, all kept as raw strings.
     */
    public static class LabelListBean implements Serializable {

        /**
         * 1. 标签边框颜色
         */
        @SerializedName("borderColor")
        public String borderColor;

        /**
         * 2. 背景颜色
         */
        @SerializedName("backgroundColor")
        public String backgroundColor;

        /**
         * 3. 标签颜色
         */
        @SerializedName("textColor")
        public String textColor;

        /**
         * 4. 标签文字
         */
        @SerializedName("text")
        public String text;

        @Override
        public String toString() {
            return "LabelListBean{" +
                    "borderColor='" + borderColor + '\'' +
                    ", backgroundColor='" + backgroundColor + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * One action button with its color, caption, target link and its own mti for tracking.
     */
    public static class ButtonListBean implements Serializable {

        /**
         * 1. 按钮颜色
         */
        @SerializedName("themeColor")
        public String themeColor;

        /**
         * 2. 按钮文字
         */
        @SerializedName("text")
        public String text;

        /**
         * 3. 跳转链接
         */
        @SerializedName("link")
        public String link;

        /**
         * mti
         */
        @SerializedName("mti")
        public MTIModel mti;

        /**
         * mti is printed through MTIModel's own toString.
         */
        @Override
        public String toString() {
            return "ButtonListBean{" +
                    "themeColor='" + themeColor + '\'' +
                    ", text='" + text + '\'' +
                    ", link='" + link + '\'' +
                    ", mti=" + mti +
                    '}';
        }
    }

}
