/*
 * Abstract source of the primary and secondary list ids for a city-pick flow.
 */
package com.cylavik.nc.core.city;

/**
 * 配置城市的一级二级list id
 */

public abstract class CityPickConfig {
    public abstract String getPrimaryId();

    public abstract String getSecondaryId();
}
