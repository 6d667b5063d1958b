/*
 * Process-wide singleton that keeps two city records in shared preferences: the city the user
 * selected and a separate city record. init must be called with a context before any getter or
 * save, since preferences and editor stay null until then. Getters fall back to id 0, domain www
 * and name 全国 when nothing is stored. Saving the selected city also pushes its domain to
 * statistics and refreshes the web bridge.
 */
package com.cylavik.nc.core.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylavik.statistic.StatisticManager;
import com.cylavik.nc.core.webview.BridgeActions;

import common.core.utils.preference.SharePreferenceManager;

public class CitySelectionStore {

    /**
     * 城市选定
     */
    private SharedPreferences preferences;
    /**
     * One editor is created in init and reused for every save.
     */
    private SharedPreferences.Editor editor;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile CitySelectionStore instance;

    private CitySelectionStore() {
    }

    public CitySelectionStore init(Context context) {
        preferences = SharePreferenceManager.getInstance(context).getPreferences();
        editor = preferences.edit();
        // Returns the singleton field, not this; the two are the same object when init is reached
        // through getInstance().
        return instance;
    }

    public static CitySelectionStore getInstance() {
        if (instance == null) {
            synchronized (CitySelectionStore.class) {
                if (instance == null) {
                    instance = new CitySelectionStore();
                }
            }
        }
        return instance;
    }

    public String getSelectCityName() {
        return preferences.getString("select_city_name", "全国");
    }

    public String getSelectCityDomain() {
        return preferences.getString("select_city_domain", "www");
    }

    public int getSelectCityId() {
        return preferences.getInt("select_city_id", 0);
    }

    public String getSelectCityIdString() {
        return String.valueOf(preferences.getInt("select_city_id", 0));
    }

    public String getCityIdString() {
        return preferences.getInt("city_id", 0) + "";
    }

    public String getCityDomain() {
        return preferences.getString("city_domain", "www");
    }

    /**
     * contains tells a stored id of 0 apart from no selection, which the getters' default of 0
     * cannot.
     */
    public boolean hasSelectCity() {
        if (preferences.contains("select_city_id")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasCity() {
        if (preferences.contains("city_id")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param cityID 选定的城市id
     * @param cityName 选定的城市名
     * @param cityDomain 选定的域名
     */
    public void saveSelectCity(int cityID, String cityName, String cityDomain) {
        editor.putInt("select_city_id", cityID);
        editor.putString("select_city_name", cityName);
        editor.putString("select_city_domain", cityDomain);
        // apply updates memory at once and writes to disk in the background, so the domain read on
        // the next line already sees the new value.
        editor.apply(); //异步提交，速度快
        StatisticManager.getInstance().setCityDomain(CitySelectionStore.getInstance().getSelectCityDomain());
        BridgeActions.getInstance().refreshCityInfo();
    }

    /**
     * Unlike saveSelectCity, this neither updates statistics nor refreshes the bridge; it writes
     * the separate city keys read by hasCity, getCityIdString and getCityDomain.
     */
    public void saveCity(int cityID, String cityName, String cityDomain) {
        editor.putInt("city_id", cityID);
        editor.putString("city_name", cityName);
        editor.putString("city_domain", cityDomain);
        editor.apply(); //异步提交，速度快
    }

}
