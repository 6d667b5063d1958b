/*
 * Gson model for a car's labels, split into image labels and styled text labels.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签
 */

public final class CarLabels {

    @SerializedName("image_labels")
    public List<String> imageLabels = new ArrayList<>(); //图片标签

    @SerializedName(value = "text_labels", alternate = "textLabels")
    public List<TextLabel> textLabels;

    /**
     * Returns true when at least one of the two lists has entries; textLabels has no initializer,
     * so it stays null when its key is missing.
     */
    public boolean hasLabels(){
        return !CommonUtils.isEmpty(imageLabels) || !CommonUtils.isEmpty(textLabels);
    }

}
