/*
 * Gson mapping of a store section: header and guide text, a list of stores, one separate store,
 * and seller, seller meeting, popup and gift blocks. ListBean describes one store and is also
 * reused by ShopAlertModel, and many of its keys accept both snake_case and camelCase. Its
 * transient fields are view state that Gson does not fill, since Gson skips transient fields.
 * getLabel wraps its features in a core Label.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class ShopModel implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("guideText")
    public String guideText;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("list")
    public List<ListBean> list;

    @SerializedName("saler")
    public DirectConnectModel.SellerInfo saler;

    @SerializedName("salerMeeting")
    public SalerMeeting salerMeeting;
    @SerializedName("popup")
    public Popup popup;
    @SerializedName("gift")
    public Gift gift;
    /**
     * The single store uses the same ListBean shape as the entries of list.
     */
    @SerializedName("store")
    public ListBean store;

    public static class ListBean implements Serializable {
        /**
         * is_from_same_city : true|false  地址cell的显示样式
         */

        @SerializedName(value = "is_from_same_city", alternate = {"fromSameCity"})
        public boolean isFromSameCity;
        /**
         * distance arrives as a string, so it needs parsing before any comparison by number.
         */
        @SerializedName("distance")
        /**
         * 距离(千米)
         */
        public String distance;
        @SerializedName(value = "store_title", alternate = {"storeName"})
        public String storeTitle;
        @SerializedName("address")
        public String address;
        @SerializedName(value = "address_desc", alternate = {"addressDesc"})
        public String addressDesc;
        @SerializedName("storeChangeText")
        public String storeChangeText;
        /**
         * This key has no camel-case alternate, unlike its neighbors, so only "store_phone_num"
         * fills storePhoneNum.
         */
        @SerializedName("store_phone_num")
        public String storePhoneNum;
        @SerializedName(value = "store_id", alternate = {"storeId"})
        public String storeId;
        @SerializedName(value = "store_btn_text", alternate = {"storeBtnText"})
        public String storeBtnText;
        @SerializedName(value = "store_btn_link", alternate = {"storeBtnLink"})
        public String storeBtnLink;
        @SerializedName(value = "store_link", alternate = {"storeLink"})
        public String storeLink;
        @SerializedName(value = "store_img", alternate = {"storeImg"})
        public String storeImg;
        @SerializedName(value = "store_contact_text", alternate = {"storeContactText"})
        public String storeContactText;
        @SerializedName(value = "store_navigation_text", alternate = {"storeNavigationText"})
        public String storeNavigationText;
        @SerializedName(value = "store_navigation_url", alternate = {"storeNavigationUrl"})
        public String storeNavigationUrl;
        @SerializedName(value = "store_phone_url", alternate = {"storePhoneUrl"})
        public String storePhoneUrl;
        @SerializedName("promoteMti")
        public MTIModel promoteMti;
        /**
         * The JSON key "mti" fills mtiModel, while "promoteMti" above fills a separate slot.
         */
        @SerializedName("mti")
        public MTIModel mtiModel;
        @SerializedName("features")
        public List<TextLabel> features;
        @SerializedName("showcaseType")
        public int showcaseType;
        /**
         * tag_desc and tag_image_url are matched only in snake_case.
         */
        @SerializedName("tag_desc")
        public String tagDesc;
        @SerializedName("tag_image_url")
        public String tagImageUrl;

        /**************需要补充的字段(需要其他地方处理带入***********************/
        public transient String parentName; //item区域的父级标题  【附近门店】或者【其他门店】
        /**
         * Java deserialization resets transient fields to their type defaults without running
         * initializers, so afterwards isSelected is false, isShowLine is false rather than true,
         * and parentName is null.
         */
        public transient boolean isSelected = false; //是否被选中
        public transient boolean isShowLine = true; //是否展示分割线
        public transient boolean showEmptyView;//其他门店数据为空的空视图

        /**
         * Returns null when features is null or empty; otherwise it returns a new Label whose
         * textLabels is the same list object, not a copy, so later changes to features show
         * through the label.
         */
        public com.cylavik.nc.core.network.model.Label getLabel() {
            if (Utils.isListEmpty(features)) {
                return null;
            } else {
                com.cylavik.nc.core.network.model.Label label = new com.cylavik.nc.core.network.model.Label();
                label.textLabels = features;
                return label;
            }
        }

    }

    /**
     * Gift pairs an MTIModel with a list of entries, each an icon and a link.
     */
    public static class Gift implements Serializable {
        @SerializedName("mti")
        public MTIModel mti;
        @SerializedName("list")
        public List<GiftListBean> list;
    }

    public static class GiftListBean implements Serializable {
        @SerializedName("icon")
        public String icon;
        @SerializedName("link")
        public String link;
    }

    public static class Popup implements Serializable {
        @SerializedName("mti")
        public MTIModel mti;
        @SerializedName("popText")
        public String popText;
    }

    public static class SalerMeeting implements Serializable{
        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;
        @SerializedName("serviceNumber")
        public String serviceNumber;
    }
}
