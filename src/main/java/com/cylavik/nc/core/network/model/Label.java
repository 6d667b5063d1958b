/*
 * Groups an item's labels: text labels, image label URLs and an optional trade-in model.
 * oldChangeNew has no annotation, so Gson reads it under its field name.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字标签
 */
public final class Label {

    /**
     * 文字标签
     */
    @SerializedName(value = "text_labels", alternate = {"textLabels"})
    public List<TextLabel> textLabels;

    /**
     * 改新车
     */
    public OldChangeNewModel oldChangeNew;

    /**
     * 图片标签
     */
    @SerializedName(value = "image_labels")
    public List<String> imageLabels = new ArrayList<>();

    /**
     * Example: a null text list and an empty image list with a non-null oldChangeNew still return
     * true.
     */
    public boolean hasContent() {
        return !Utils.isListEmpty(imageLabels) || !Utils.isListEmpty(textLabels) || oldChangeNew != null;
    }
}
