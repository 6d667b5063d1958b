/*
 * Wraps a CityModel CityBean as an SCBean search result. It overrides only the name, taken from
 * cityName, and the city search-type tag.
 */
package com.cylavik.nc.core.network.model.search;

import com.cylavik.nc.core.network.model.city.CityModel;

/**
 * 搜索城市实体转换封装
 */
public class SCityBean extends SCBean<CityModel.ListBean.CityBean> {

    public SCityBean(CityModel.ListBean.CityBean entity) {
        super(entity);
    }

    @Override
    public String getName() {
        return entity.cityName;
    }
    @Override
    public String getSearchType() {
        return "search_type_city";
    }

}
