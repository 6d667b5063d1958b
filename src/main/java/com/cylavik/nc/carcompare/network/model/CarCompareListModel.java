/*
 * Gson wrapper for the compare list response, whose "list" key maps to CompareItemModel entries.
 */
package com.cylavik.nc.carcompare.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.carcompare.modules.list.model.CompareItemModel;

import java.io.Serializable;
import java.util.List;

public class CarCompareListModel implements Serializable {
    @SerializedName("list")
    public List<CompareItemModel> list;
}
