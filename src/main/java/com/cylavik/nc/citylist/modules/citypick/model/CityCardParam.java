/*
 * Holds the cityId parameter for the card city pick, read from a Bundle; a null bundle leaves it
 * null, and a missing key also gives null from getString.
 */
package com.cylavik.nc.citylist.modules.citypick.model;

import android.os.Bundle;

public class CityCardParam implements IParams {
    public String cityId;

    @Override
    public void parseBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        cityId = bundle.getString("cityId");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CityCardParam{");
        builder.append(", cityId='" + cityId + '\'');
        builder.append('}');

        return builder.toString();
    }
}
