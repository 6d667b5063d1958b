package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌专区: the brand's images and its tabbed content lists.
 */
public class BrandModel implements Serializable {

    @SerializedName("imageList")
    private List<ImageListBean> imageList;

    @SerializedName(value = "voData")
    private List<ContentListModel> contentList;

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public List<ContentListModel> getContentList() {
        return contentList;
    }

    public static class ImageListBean implements Serializable {
        @SerializedName("url")
        private String url;

        @SerializedName("img_ratio")
        private float imgRatio;

        public String getUrl() {
            return url;
        }

        public float getImgRatio() {
            return imgRatio;
        }
    }
}
