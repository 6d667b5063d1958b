/*
 * Supplies a fixed pair of list ids for the button-triggered city pick flow.
 */
package com.cylavik.nc.core.city.pick;

import com.cylavik.nc.core.city.CityPickConfig;

/**
 * 2、主动点击选择城市按钮
 */
public class PickConfig extends CityPickConfig {
    @Override
    public String getPrimaryId() {
        return "559";
    }

    @Override
    public String getSecondaryId() {
        return "34";
    }
}
