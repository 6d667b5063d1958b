/*
 * Holds the Gson-deserialized payload of a detail page: an optional video header, a list of
 * template modules, bottom bar buttons and tabs. Each module pairs a template name with a header
 * title and a body list. The body list is kept as raw JsonElement entries, so items of different
 * shapes can share one list and be decoded by whoever reads the template name. The nested card,
 * tag, platform and classify classes are also reused by other models such as VideoCard. verify()
 * is the only validity rule and decides whether the payload counts as usable through Verifiable.
 */
package com.cylavik.nc.detail.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.util.CommonUtils;

import common.base.Verifiable;
import common.core.mvvm.model.TrackParams;

import java.util.List;

public class DetailModulesModel implements Verifiable {
    @SerializedName(value = "videoInfo")
    public VideoInfo videoInfo;
    @SerializedName(value = "modules")
    public List<Module> modules;
    @SerializedName(value = "bottomBars")
    public List<Misc.BtnListBean> bottomBars;
    @SerializedName(value = "tabs")
    public List<TabItem> tabs;

    /**
     * The payload passes if either a video header exists or modules is non-empty by
     * CommonUtils.isEmpty. bottomBars and tabs are ignored, so a response holding only tabs fails.
     * A response with a video and no modules passes.
     */
    @Override
    public boolean verify() {
        return (videoInfo != null) || (!CommonUtils.isEmpty(modules));
    }

    public static class VideoInfo {
        @SerializedName(value = "videoUrl")
        public String videoUrl;

        @SerializedName(value = "coverUrl")
        public String coverUrl;

        @SerializedName(value = "title")
        public String title;

        @SerializedName(value = "text")
        public String text;

        /**
         * When the key is absent, this keeps the Java default of false, so video does not
         * auto-play unless the server sends true.
         */
        @SerializedName(value = "autoPlay")
        public boolean autoPlay;

        /**
         * This is left null when the response has no classify object, so readers must check it
         * before use.
         */
        @SerializedName(value = "classify")
        public Classify classify;

        /**
         * Optional disclaimer text for the video, left null when the key is missing.
         */
        @SerializedName(value = "disclaimer")
        public String disclaimer;
        /**
         * 埋点数据模型
         */
        @SerializedName(value = "mti")
        public TrackParams mti;
    }

    public static class TagStyle {
        @SerializedName(value = "tagBg")
        public String tagBg;
        @SerializedName(value = "textFirst")
        public String textFirst;
        @SerializedName(value = "textColor")
        public String textColor;
        @SerializedName(value = "textSecond")
        public String textSecond;

        /**
         * Returns true only when both text parts are null or empty. tagBg and textColor are not
         * checked, so a tag with only a background colour still counts as empty.
         */
        public boolean isTextEmpty() {
            return TextUtils.isEmpty(textFirst) && TextUtils.isEmpty(textSecond);
        }
    }

    public static class CarCard {
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "fullPrice")
        public String fullPrice;
        /**
         * This is the activity tag shown on the card; its emptiness can be tested with
         * TagStyle.isTextEmpty.
         */
        @SerializedName(value = "tagActivity")
        public TagStyle tagActivity;
        @SerializedName(value = "downPayments")
        public String downPayments;
        @SerializedName(value = "monthPay")
        public String monthPay;
        @SerializedName(value = "label")
        public CarLabels label;// 车辆标签
        @SerializedName(value = "icon")
        public String icon;
        @SerializedName(value = "appDetailUrl")
        public String appDetailUrl;
        @SerializedName(value = "imageUrl")
        public String imageUrl;
        /**
         * This button reuses PlatformInfo, so it carries a platform, a name and a price rather
         * than an action.
         */
        @SerializedName(value = "button")
        public PlatformInfo button;

        @SerializedName(value = "mti")
        public TrackParams mti;
        // the older video card's texts (VideoInfoBinding)
        @SerializedName(value = "originalPriceText")
        public String originalPriceText;
        @SerializedName(value = "timeText")
        public String timeText;
        @SerializedName(value = "actionText")
        public String actionText;
        @SerializedName(value = "countText")
        public String countText;
    }

    /**
     * Describes a platform entry by its platform key, display name and a price kept as a string.
     */
    public static class PlatformInfo {
        @SerializedName(value = "platform")
        public String platform;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "price")
        public String price;
    }

    /**
     * 视频分类标识
     */
    public static class Classify {
        /**
         * The classification type is an int that defaults to 0 when the key is absent. The image
         * is an optional picture for it.
         */
        @SerializedName(value = "type")
        public int type;
        @SerializedName(value = "image")
        public String image;
    }

    public static class Module {
        /**
         * This template name tells readers how to interpret the untyped items in value.body.list.
         */
        @SerializedName(value = "tmpl")
        public String tmpl;

        @SerializedName(value = "value")
        public ModuleValue value;

        public static class ModuleValue {
            @SerializedName(value = "header")
            public ModuleHeader header;
            @SerializedName(value = "body")
            public ModuleBody body;

            public static class ModuleHeader {
                @SerializedName(value = "title")
                public String title;
            }

            public static class ModuleBody {
                /**
                 * Items stay as unparsed JsonElement, so Gson does no typing here. A null list
                 * means the body had no list key.
                 */
                @SerializedName(value = "list")
                public List<JsonElement> list;
            }
        }
    }

    /**
     * Each tab pairs a display label with a name that identifies it.
     */
    public static class TabItem {
        @SerializedName(value = "label")
        public String label;
        @SerializedName(value = "name")
        public String name;
    }
}
