/*
 * Plain holder of the IDs and title that DetailDiscountDialog reads.
 */
package com.cylavik.nc.detail.modules.discount.bean;

/**
 * 优惠券弹出信息
 **/
public class DiscountParams {
    public String carId;
    public String title;
    public String shopId;
    public String userId;
    public String couponId;
}
