/*
 * Reads the cityId string from page arguments into a public field that toString prints.
 */
package com.cylavik.nc.citylist.modules.citypick.params;

import android.os.Bundle;

/**
 * 城市卡
 */
public class CityCardParam implements BundleReader {

    public String cityId;

    @Override
    public void loadFrom(Bundle arguments) {
        // A null bundle leaves cityId unchanged, which is null if never loaded.
        if (arguments == null) {
            return;
        }
        this.cityId = arguments.getString("cityId");
    }

    @Override
    public String toString() {
        return "CityCardParam{" +
                ", cityId='" + cityId + '\'' +
                '}';
    }
}
