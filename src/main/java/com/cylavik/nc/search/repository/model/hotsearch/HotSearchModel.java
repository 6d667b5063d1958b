/*
 * Gson model for hot-search keywords. It reads "hot_keywords" or "hotKeywords" and writes
 * "hot_keywords".
 */
package com.cylavik.nc.search.repository.model.hotsearch;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.car.SearchField;

import java.util.List;

public class HotSearchModel {
	@SerializedName(value = "hot_keywords", alternate = "hotKeywords")
	public List<SearchField> hotKeywords;
}
