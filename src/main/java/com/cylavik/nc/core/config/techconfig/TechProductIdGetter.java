/*
 * Implements BaseProductIdGetter with a second pair of fixed product id strings that never change
 * at runtime.
 */
package com.cylavik.nc.core.config.techconfig;

import com.cylavik.nc.core.config.BaseProductIdGetter;

/**
 * 提供productId获取的方法
 */
public class TechProductIdGetter extends BaseProductIdGetter {

    @Override
    public String getProductId() {
        return "559";
    }

    @Override
    public String getSecondaryProductId() {
        return "34";
    }
}
