/*
 * Stores two cities in the shared preferences from SharePreferenceManager: the city the user
 * selected (keys starting with select_city_) and the city found by GPS (keys starting with city_).
 * getInstance creates the single instance lazily with double-checked locking. initPreferences must
 * run before any getter or save, because they all read sharedPreferences or write through the one
 * cached editor. Saving a selected city also pushes its domain to StatisticHelper and asks
 * JSActionHelper to update, while saving the located city only writes the values.
 */
package com.cylavik.nc.core.city;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.statistic.StatisticHelper;

import common.core.utils.preference.SharePreferenceManager;

public class CityInfoHelper {

    private volatile static CityInfoHelper INSTANCE;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private CityInfoHelper() {
    }

    /**
     * Caches the preferences and a single editor that both save methods reuse.
     */
    public CityInfoHelper initPreferences(Context context) {
        sharedPreferences = SharePreferenceManager.getInstance(context).getPreferences();
        editor = sharedPreferences.edit();
        return INSTANCE;
    }

    public static CityInfoHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (CityInfoHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CityInfoHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 选择的城市名称
     */
    public String getSelectCityName() {
        return sharedPreferences.getString("select_city_name", "全国");
    }

    /**
     * 选择的城市的域名
     */
    public String getSelectCityDomain() {
        return sharedPreferences.getString("select_city_domain", "www");
    }

    /**
     * 选择的城市的Id
     */
    public int getSelectCityId() {
        return sharedPreferences.getInt("select_city_id", 0);
    }

    /**
     * 选择的城市的id  返回是字符串的值
     */
    public String getSelectCityIdString() {
        // With no stored id, the default 0 comes back as the string "0".
        return sharedPreferences.getInt("select_city_id", 0) + "";
    }

    /**
     * GPS定位的城市Id
     */
    public int getCityId() {
        return sharedPreferences.getInt("city_id", 0);
    }

    /**
     * GPS定位的城市Id
     */
    public String getCityIdString() {
        return sharedPreferences.getInt("city_id", 0) + "";
    }

    /**
     * GPS定位的城市名称
     */
    public String getCityName() {
        return sharedPreferences.getString("city_name", "");
    }

    /**
     * GPS定位的城市域名
     */
    public String getCityDomain() {
        return sharedPreferences.getString("city_domain", "www");
    }

    /**
     * 是否没有选择城市Id
     */
    public boolean hasNoSelectCityId() {
        // Checks whether the key exists rather than reading the id, so a stored id of 0 still
        // counts as selected, which getSelectCityId alone cannot tell apart from the default 0.
        return !sharedPreferences.contains("select_city_id");
    }

    /**
     * 是否没有选择城市Name
     */
    public boolean hasNoSelectCityName() {
        return !sharedPreferences.contains("select_city_name");
    }

    /**
     * 保存选择的城市
     */
    public void saveSelectCity(int cityId, String cityName, String cityDomain) {
        editor.putInt("select_city_id", cityId);
        editor.putString("select_city_name", cityName);
        editor.putString("select_city_domain", cityDomain);
        // apply updates the in-memory values at once and writes to disk later, so the
        // getSelectCityDomain read on the next line already returns cityDomain.
        editor.apply();
        StatisticHelper.getInstance().setCityDomain(getInstance().getSelectCityDomain());
        JSActionHelper.getInstance().updateCityInfo();
    }

    /**
     * 保存定位的城市
     */
    public void saveCity(int cityId, String cityName, String cityDomain) {
        editor.putInt("city_id", cityId);
        editor.putString("city_name", cityName);
        editor.putString("city_domain", cityDomain);
        // Unlike saveSelectCity, no other helper is told about the located city.
        editor.apply();
    }

}
