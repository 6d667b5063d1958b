/*
 * Describes one finance stage card as parsed from JSON: icons, advantage text, a new flag, a
 * content list, extra config text and a target link, all kept in public fields.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FinanceStageItemBean implements Serializable {
        @SerializedName("advantagePic")
        public String advantagePic;
        @SerializedName("advantage")
        public String advantage;
        /**
         * False when the key is absent.
         */
        @SerializedName("isNew")
        public boolean isNew;
        /**
         * Items come from FinanceDetailImproveModel.ContentItem, not from
         * FullPricePlanModel.ContentItem.
         */
        @SerializedName("contentList")
        public List<FinanceDetailImproveModel.ContentItem> contentList;
        @SerializedName("configPlus")
        public String configPlus;
        @SerializedName("arrowPic")
        public String arrowPic;
        @SerializedName("link")
        public String link;
    }
