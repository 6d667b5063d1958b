/*
 * Response shape for a brand query: a JSON "list" of entries whose "id" and "name" map to brandId
 * and brandName.
 */
package com.cylavik.nc.list.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarBrandsModel {

    @SerializedName("list")
    public List<CarBrand> brands;

    public static class CarBrand {

        @SerializedName("id")
        public String brandId;

        @SerializedName("name")
        public String brandName;
    }
}
