/*
 * Serializable payload for the adviser module that Gson fills with adviser identity and counts,
 * labels, a nested AdviceInfo, button text and link, and tracking mti. The fragment serializes the
 * whole object as template data, binds it to the native layout, and uses adviserLabels to pick the
 * name and button alignment.
 */
package com.cylavik.nc.detail.modulesecommerce.professionaladvisor;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class ProfessionalAdviserModel implements Serializable {

    @SerializedName("content")
    public String content;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("serviceCount")
    public String serviceCount;

    @SerializedName("serviceNum")
    public String serviceNum;

    @SerializedName("adviserIcon")
    public String adviserIcon;

    @SerializedName("adviserLabels")
    public List<TextLabel> adviserLabels;

    @SerializedName("adviceInfo")
    public AdviceInfo adviceInfo;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("buttonLink")
    public String buttonLink;

    @SerializedName("adviserName")
    public String adviserName;

    @SerializedName("carId")
    public String carId;

    @SerializedName("mti")
    public MTIModel mti;

    /**
     * Wraps adviserLabels in a new Label and returns null when the list is null or empty, so
     * callers must handle having no label. The list is assigned by reference, so later changes to
     * adviserLabels also appear in the returned label.
     */
    public Label getLabel() {
        if (Utils.isListEmpty(adviserLabels)) {
            return null;
        }
        Label label = new Label();
        label.textLabels = adviserLabels;
        return label;
    }

    public static class AdviceInfo implements Serializable {
        @SerializedName("orgUserId")
        public String orgUserId;

        @SerializedName("link")
        public String link;

        /**
         * 专属管家的状态
         */
        @SerializedName("adviceState")
        public int adviceState;

        @SerializedName("adviserWechat")
        public String adviserWechat;

        @SerializedName("text")
        public String text;

        @SerializedName("weChatToast")
        public String weChatToast;
    }
}
