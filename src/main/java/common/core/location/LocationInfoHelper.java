/*
 * Keeps the last known longitude and latitude as strings in a lazily created singleton from
 * Singleton. Setters take doubles, converted with String.valueOf, or strings. Getters pass the
 * stored text through formatCoordinate, which turns null, "0.0" and the text of Double.MIN_VALUE
 * into "".
 */
package common.core.location;

import android.text.TextUtils;

import common.core.base.Singleton;

/**
 * 定位信息帮助类
 *
 */
public class LocationInfoHelper {

	private String longitude;
	private String latitude;

	private static final Singleton<LocationInfoHelper> singletonHolder = new Singleton<LocationInfoHelper>() {
		@Override
		protected LocationInfoHelper createInstance() {
			return new LocationInfoHelper();
		}
	};
	/**
	 * Both fields start as "" so that hasCoordinates is false until both are set.
	 */
	private LocationInfoHelper (){
		longitude = "";
		latitude = "";
	}

	/**
	 * 获取 实例引用
	 */
	public static LocationInfoHelper getInstance(){
		return singletonHolder.get();
	}

	/**
	 * 获取当前经度
	 */
	public String getLongitude() {
		return formatCoordinate(longitude);
	}

	public void setLongitude(double longitude) {
		this.setLongitude(String.valueOf(longitude));
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * 获取当前纬度
	 */
	public String getLatitude() {
		return formatCoordinate(latitude);
	}

	public void setLatitude(double latitude) {
		this.setLatitude(String.valueOf(latitude));
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * 是否获取到地理位置
	 */
	public boolean hasCoordinates(){
		// Checks the raw fields, so a stored "0.0" counts as present even though getLatitude
		// returns "" for it.
		return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
	}

	/**
	 * 0.0 与 Double.MIN_VALUE 视为无效坐标
	 */
	public String formatCoordinate(String coordinate){
		// setLatitude(0.0) stores "0.0" and setLatitude(Double.MIN_VALUE) stores "4.9E-324", and
		// both match here.
		if (coordinate == null || "0.0".equals(coordinate) || "4.9E-324".equals(coordinate)){
			return "";
		}
		return coordinate;
	}

}
