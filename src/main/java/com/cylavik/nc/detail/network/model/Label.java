/*
 * Holds two label lists read by Gson, image_labels as strings and text_labels as core TextLabel
 * items, and reports whether either list has entries.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Label implements Serializable {
    @SerializedName("image_labels")
    public List<String> imageLabels;

    @SerializedName("text_labels")
    public List<TextLabel> textLabels;

    /**
     * Starts imageLabels as an empty list so it is not null when this constructor runs and the key
     * is absent. textLabels gets no default.
     */
    public Label() {
        imageLabels = new ArrayList<>();
    }

    // 是否有标签
    public boolean hasLabel() {
        return !Utils.isListEmpty(imageLabels) || !Utils.isListEmpty(textLabels);
    }
}
