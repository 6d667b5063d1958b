/*
 * Gson mapping of a video detail page: bottom bars, the main video with its car, tabs, content
 * modules and share data. verify accepts the response when the video or at least one module
 * arrived. Each module keeps its items as raw JsonElement values, so the reader picks the type per
 * item later. These classes implement only Verify, not Serializable.
 */
package com.cylavik.nc.detail.network.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.util.Utils;

import common.base.Verify;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

public class VideoDetailModel implements Verify {

    @SerializedName("bottomBars")
    public List<Misc.BtnListBean> bottomBars;

    @SerializedName("videoInfo")
    public VideoInfoBean videoInfo;

    @SerializedName("tabs")
    public List<TabsBean> tabs;

    @SerializedName("modules")
    public List<ModulesBean> modules;
    @SerializedName("shareBean")
    public Misc.ShareBean shareBean;

    /**
     * Only videoInfo and modules count; bottomBars, tabs and shareBean do not. videoInfo null with
     * modules empty gives false, and videoInfo null with one module gives true. Any non-null
     * videoInfo gives true even with no modules.
     */
    @Override
    public boolean verify() {
        if (videoInfo != null || !Utils.isListEmpty(modules)) {
            return true;
        }
        return false;
    }


    public static class VideoInfoBean {

        @SerializedName("title")
        public String title;
        @SerializedName("videoUrl")
        public String videoUrl;
        @SerializedName("coverUrl")
        public String coverUrl;
        /**
         * A missing autoPlay key leaves it false.
         */
        @SerializedName("autoPlay")
        public boolean autoPlay;
        @SerializedName("text")
        public String text;
        @SerializedName("disclaimer")
        public String disclaimer;
        @SerializedName("mti")
        public MTIModel mti;
        @SerializedName("classify")
        public ClassifyBean classify;
        // the video's car: the video page asks for the recommended videos by its id
        @SerializedName("car")
        public CarBean car;
    }

    public static class ClassifyBean {
        @SerializedName("type")
        public int type;
        @SerializedName("image")
        public String image;
        @SerializedName("name")
        public String name;
    }

    public static class TabsBean {
        @SerializedName("label")
        public String label;
        @SerializedName("name")
        public String name;
        // the module (tmpl) that the tab jumps to
        @SerializedName("key")
        public String key;

    }

    /**
     * Each module is a tmpl string and a value with a title-only header and a body list.
     */
    public static class ModulesBean {

        @SerializedName("tmpl")
        public String tmpl;
        @SerializedName("value")
        public ValueBean value;

        /**
         * Inside ValueBean, HeaderBean and BodyBean resolve to its own nested classes, so header
         * here holds only a title and not the core HeaderBean used by other models.
         */
        public static class ValueBean {
            @SerializedName("header")
            public HeaderBean header;
            @SerializedName("body")
            public BodyBean body;

            public static class HeaderBean {
                @SerializedName("title")
                public String title;
            }

            public static class BodyBean {
                /**
                 * Items stay as raw JsonElement trees that Gson maps to no bean, so each must be
                 * converted by the code that reads it.
                 */
                @SerializedName("list")
                public List<JsonElement> list;
            }
        }
    }

    public static class CarBean {
        @SerializedName("id")
        public int id;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("icon")
        public String icon;
        @SerializedName("title")
        public String title;
        @SerializedName("appDetailUrl")
        public String appDetailUrl;
        /**
         * label uses the core Label type, the same one ShopModel.ListBean.getLabel builds.
         */
        @SerializedName("label")
        public com.cylavik.nc.core.network.model.Label label;
        /**
         * Prices and payments are strings, so they display as received and need parsing before any
         * arithmetic.
         */
        @SerializedName("monthPay")
        public String monthPay;
        @SerializedName("downPayments")
        public String downPayments;
        @SerializedName("fullPrice")
        public String fullPrice;
        @SerializedName("tagActivity")
        public TagActivityBean tagActivity;
        @SerializedName("button")
        public ButtonBean button;
        @SerializedName("mti")
        public MTIModel mti;
        // what the video pages' rows show of the car (video/view/item/VideoItemViewType,
        // videolist/adapter/VideoAdapter)
        @SerializedName("price")
        public String price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("priceDesc")
        public String priceDesc;
        @SerializedName("tag")
        public String tag;
        @SerializedName("link")
        public String link;
        @SerializedName("consult")
        public ConsultBean consult;
    }

    /** The car's consult button: its text, the WeChat consult link, and the clue parameters it submits. */
    public static class ConsultBean {
        @SerializedName("text")
        public String text;
        @SerializedName("wechatLink")
        public String wechatLink;
        @SerializedName("clueParams")
        public String clueParams;
    }

    public static class ButtonBean {
        @SerializedName("platform")
        public String platform;
        @SerializedName("link")
        public String link;
        @SerializedName("name")
        public String name;
    }

    public static class TagActivityBean {
        @SerializedName("textFirst")
        public String textFirst;
        @SerializedName("textColor")
        public String textColor;
        @SerializedName("tagBg")
        public String tagBg;
        @SerializedName("textSecond")
        public String textSecond;

        /**
         * Returns true only when both texts are null or empty; textFirst "" with textSecond "x"
         * gives false, so one text is enough.
         */
        public boolean isTextEmpty() {
            return TextUtils.isEmpty(textFirst) && TextUtils.isEmpty(textSecond);
        }
    }
}
