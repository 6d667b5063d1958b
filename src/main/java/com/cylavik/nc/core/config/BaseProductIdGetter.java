/*
 * Contract for supplying a product id and a secondary product id as strings.
 */
package com.cylavik.nc.core.config;

public abstract class BaseProductIdGetter {
    public abstract String getProductId();

    public abstract String getSecondaryProductId();
}
