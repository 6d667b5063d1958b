/*
 * Gson-mapped home list item that carries the images for a multi-image row and reports its view
 * type through createType. Equality and hashing add imageList on top of whatever BaseHomeItemModel
 * compares, which lets MultiImageView tell a repeated model from a new one and skip rebinding.
 */
package com.cylavik.nc.home.wlk.modules.multiimage;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.multiimage.ImageBody;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * 多图model
 */
public class HomeMultiImageBody extends BaseHomeItemModel implements Serializable {
    @SerializedName("imageList")
    public List<ImageBody> imageList;

    @Override
    protected Integer createType() {
        // The row type is taken from TYPE_WLK_PK, so this model is routed by that enum's value.
        return HomeTypeEnum.TYPE_WLK_PK.getType();
    }

    public List<ImageBody> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageBody> imageList) {
        this.imageList = imageList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeMultiImageBody)) {
            return false;
        }
        // Base-class fields must match before the image list is compared at all.
        if (!super.equals(o)) {
            return false;
        }

        HomeMultiImageBody that = (HomeMultiImageBody) o;

        // Two null lists count as equal; otherwise List.equals compares element by element in
        // order, so ImageBody's own equals decides each pair.
        return imageList != null ? imageList.equals(that.imageList) : that.imageList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (imageList != null ? imageList.hashCode() : 0);
        return result;
    }
}
