/*
 * Implements BaseProductIdGetter by returning fixed product id strings, so both getters always
 * give the same constants without any lookup.
 */
package com.cylavik.nc.core.config.grayconfig;

import com.cylavik.nc.core.config.BaseProductIdGetter;

/**
 * 提供productId获取的方法
 */
public class GraygradeProductIdGetter extends BaseProductIdGetter {

    @Override
    public String getProductId() {
        return "546";
    }

    @Override
    public String getSecondaryProductId() {
        return "40";
    }
}
