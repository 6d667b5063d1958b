/*
 * Adapts a CarEntity to the SCBean search-result accessors. Each getter reads the matching field
 * of the wrapped entity directly, with no defaults, so an absent field comes back null.
 * getSearchType tags the result as a car.
 */
package com.cylavik.nc.core.network.model.search;

import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.TextLabel;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

/**
 * 搜索车系实体转换封装
 */
public class SCarBean extends SCBean<CarEntity> {

    public SCarBean(CarEntity entity) {
        super(entity);
    }

    @Override
    public String getName() {
        return entity.name;
    }

    @Override
    public String getType() {
        return entity.type;
    }

    @Override
    public String getExtraText() {
        return entity.extraText;
    }

    @Override
    public String getLink() {
        return entity.link;
    }

    @Override
    public String getUrl() {
        return entity.url;
    }

    @Override
    public String getValue() {
        return entity.value;
    }

    @Override
    public MTIModel getMti() {
        return entity.mti;
    }

    /**
     * Writes through to the entity, so any other holder of the same CarEntity sees the new
     * MTIModel.
     */
    @Override
    public void setMti(MTIModel mti) {
        entity.mti = mti;
    }

    @Override
    public List<TextLabel> getTitleLabels() {
        return entity.titleLabels;
    }

    /**
     * A constant tag that differs from SCityBean's "search_type_city".
     */
    @Override
    public String getSearchType() {
        return "search_type_car";
    }
}
