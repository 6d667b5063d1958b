/*
 * Holds the image list of a multi-image view. The list stays null when the JSON lacks imageList.
 */
package com.cylavik.nc.core.network.model.multiimage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 多图片视图内容段实体
 */
public class MultiImageBody implements Serializable {

    @SerializedName("imageList")
    public List<ImageBody> imageList;

}
