/*
 * Holds the car id, product id secret and car name for a discount lookup.
 */
package com.cylavik.nc.detail.modules.discount.model;

public class DiscountParams {
    public String carId;
    public String productIdSecret;
    public String carName;
}
