/*
 * Result of city location: whether the selected city is open, a tip for switching away from a
 * closed city, the located city, and a fallback new-car city.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class LocationCityModel {

	@SerializedName(value = "isSelectedCityOpen", alternate = "selectedCityOpen")
	public boolean selectedCityOpen;

	@SerializedName("switchCloseCityTips")
	public String switchCloseCityTips;

	@SerializedName("locationCity")
	public LocationCityBean locationCity;

	/**
	 * The nearest new-car city, where the located city is none.
	 */
	@SerializedName("xincheCity")
	public XincheCityBean xincheCity;

	/**
	 * Inherits id, name and domain, and adds a boolean read from key xinche_city, which differs
	 * from the outer model's xincheCity key.
	 */
	public static class LocationCityBean extends XincheCityBean {

		//定位城市是否是新车城市
		@SerializedName("xinche_city")
		public boolean xincheCity;
	}

	public static class XincheCityBean {

		//城市id
		@SerializedName("id")
		public String id;
		//城市名称
		@SerializedName("name")
		public String name;
		//城市地址
		@SerializedName("domain")
		public String domain;
	}
}
