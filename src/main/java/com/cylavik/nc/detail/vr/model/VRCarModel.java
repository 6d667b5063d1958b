/*
 * Gson-mapped, Serializable data for the VR page: a car id, exterior and interior 3D image lists,
 * an identity, and finance and config URLs. VRActivity saves and restores it through the
 * instance-state bundle.
 */
package com.cylavik.nc.detail.vr.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VRCarModel implements Serializable {

    public static class ImageItemModel implements Serializable {
        @SerializedName("thumbnail_url")
        public String mThumb;

        @SerializedName("hd_url")
        public String mImage;

        /**
         * host has no SerializedName, so Gson maps it by its field name.
         */
        public String host;
    }

    @SerializedName("car_id")
    public String mCarId;

    @SerializedName("3d_images_list")
    public List<ImageItemModel> mVrImages = new ArrayList<>();

    @SerializedName("3d_interior_decoration_image")
    public List<ImageItemModel> mVrInner = new ArrayList<>();

    @SerializedName("from_activity_identity")
    public String mIdentity;

    @SerializedName("finance_url")
    public String mFinanceUrl;

    @SerializedName("config_url")
    public String mConfigUrl;

}
