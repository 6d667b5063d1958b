/*
 * Serializable payload for the old-change module, with tracking data in mti and all display
 * content in body; the view model hides the module when body is null and opens body.link from the
 * button.
 */
package com.cylavik.nc.detail.modulesecommerce.oldchangenew.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class DetailOldChangeModel implements Serializable {
    @SerializedName("mti")
    public MTIModel mti;

    @SerializedName("body")
    public BodyBean body;

    public static class BodyBean implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("titleHint")
        public String titleHint;
        @SerializedName("totalPrice")
        public String totalPrice;
        @SerializedName("childrenPrice")
        public String childrenPrice;
        @SerializedName("buttonText")
        public String buttonText;
        @SerializedName("link")
        public String link;
    }
}
