/*
 * Models a car detail header. It has an id and name and one data block. The block holds typed
 * decoration groups of banner images, an interior image link, bargain info, a priority type, a
 * live label and tracking data. Several keys accept two spellings. DecorateTypeBean.isOrEmpty lets
 * callers skip groups that have no type or no images.
 */
package com.cylavik.nc.detail.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.BargainInfo;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class HeaderPhotoModel implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * Read from "voData", so the Java name data differs from the key.
     */
    @SerializedName("voData")
    public CarHeaderData data;

    public static class CarHeaderData implements Serializable {
        /**
         * The JSON key "data" maps to the decoration groups.
         */
        @SerializedName("data")
        public List<DecorateTypeBean> decorateTypes;

        @SerializedName("interior_img_url")
        public String interiorUrl;

        @SerializedName("bargain")
        public Bargain bargain;

        /**
         * Kept as raw text; no rule here picks a type from it.
         */
        @SerializedName("priority_type")
        public String priorityType;

        @SerializedName("live")
        public LiveLabelBean liveLabel;

        @SerializedName("mti")
        public MTIModel mtiModel;
    }

    public static class LiveLabelBean implements Serializable {
        /**
         * Each aliased field accepts a snake-case or camel-case key.
         */
        @SerializedName(value = "start_time", alternate = "startTime")
        public String liveStartTime;

        @SerializedName(value = "img_url", alternate = "imgUrl")
        public String imageUrl;

        @SerializedName("link")
        public String linkUrl;

        @SerializedName(value = "room_id", alternate = "roomId")
        public String liveRoomId;

        /**
         * The key spelling "scence" is matched exactly as the response sends it.
         */
        @SerializedName(value = "scence_id", alternate = "scenceId")
        public String liveSceneId;

        @SerializedName("mti")
        public MTIModel mtiModel;

    }

    public static class Bargain implements Serializable {
        @SerializedName("bargainInfo")
        public List<BargainInfo> bargainInfo;

        @SerializedName("bargainImg")
        public String bargainImg;
        /**
         * A primitive, so it reads as 0 when absent; code that scales by it gets zero height in
         * that case.
         */
        @SerializedName("bargainImgRatio")
        public float bargainImgRatio;

        @SerializedName("mti")
        public MTIModel mti;

    }

    public static class DecorateTypeBean implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public String type;

        @SerializedName("img_list")
        public List<BannerItemBean> items;

        @SerializedName("mti")
        public MTIModel mtiModel;

        @SerializedName("total_size")
        public String totalSize;

        @SerializedName("disclaimer")
        public String videoDisclaimer;

        @SerializedName("text")
        public String text;

        @SerializedName("video_url")
        public String videoURL;

        @SerializedName("cover_url")
        public String coverURL;

        /**
         * Each list accepts either key spelling and is kept as raw strings.
         */
        @SerializedName(value = "hd_param", alternate = "imageHdParameter")
        public List<String> hdParams;

        @SerializedName(value = "scale_param", alternate = "imageScaleParameter")
        public List<String> scaleParams;

        @SerializedName("link")
        public String linkUrl;

        /**
         * False when the key is absent.
         */
        @SerializedName("auto_play")
        public boolean autoPlay;

        /**
         * True when type is null or empty, or when items is empty as judged by Utils.isListEmpty;
         * for example type "exterior" with no images gives true, while type "" with three images
         * also gives true.
         */
        public boolean isOrEmpty() {
            return TextUtils.isEmpty(type) || Utils.isListEmpty(items);
        }
    }

    public static class BannerItemBean implements Serializable {
        @SerializedName("host")
        public String host;

        @SerializedName("hd_url")
        public String hdUrl;

        @SerializedName("thumbnail_url")
        public String thumbnailUrl;

        /**
         * The only constructor takes a url, so the class has no no-argument constructor. Gson
         * therefore builds parsed items without running it, and parsed items get hdUrl only from
         * the "hd_url" key.
         */
        public BannerItemBean(String url) {
            hdUrl = url;
        }
    }
}
