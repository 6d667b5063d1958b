/*
 * Models an all-pictures header. It is a list of modules, each wrapping a value model whose voData
 * entries are titled, typed groups of media items. The items carry cover, video, link and image
 * parameter data. Gson fills everything. Only the transient selected flag is left for the view to
 * track.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HeaderAllPicModel implements Serializable {
    @SerializedName("modules")
    public List<ModuleData> modules;

    public static class ModuleData implements Serializable {
        /**
         * The JSON key is "value" while the Java name is model.
         */
        @SerializedName("value")
        public Model model;

        public static class Model implements Serializable {
            @SerializedName("voData")
            public List<VoData> voData;

            public static class VoData implements Serializable {
                @SerializedName("title")
                public String title;

                @SerializedName("type")
                public String type;

                @SerializedName("list")
                public List<ImgList> mList;

                /**
                 * Transient, so it is skipped by Gson and Java serialization; it starts false in
                 * each new instance and holds only view state.
                 */
                public transient boolean selected = false;

                public static class ImgList implements Serializable {

                    @SerializedName("text")
                    public String text;

                    @SerializedName("title")
                    public String title;

                    @SerializedName("type")
                    public String type;

                    @SerializedName("link")
                    public String link;

                    @SerializedName("cover_url")
                    public String coverUrl;

                    /**
                     * Accepts either key spelling; both parameter lists are kept as raw strings.
                     */
                    @SerializedName(value = "hd_param", alternate = "imageHdParameter")
                    public List<String> hdParam;

                    @SerializedName(value = "scale_param", alternate = "imageScaleParameter")
                    public List<String> scaleParam;

                    @SerializedName("video_url")
                    public String videoUrl;

                    /**
                     * Read from "disclaimer", so the Java name does not match the key.
                     */
                    @SerializedName("disclaimer")
                    public String videoDisclaimer;

                    /**
                     * Nested images reuse CarOwnerEvaluateModel.ListBean rather than this ImgList
                     * type.
                     */
                    @SerializedName("img_list")
                    public List<CarOwnerEvaluateModel.ListBean> imgList;
                }
            }
        }
    }
}
