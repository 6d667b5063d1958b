/*
 * Holder for a coupon group's display name and coupons; CouponItemDelegate shows the name as a row
 * title and the coupons in a horizontal list.
 */
package com.cylavik.nc.list.list.model;

import com.cylavik.nc.list.carlist.CarListResponse;

import java.util.List;

public class WantCarForm {
    private String name;
    private List<CarListResponse.CouponGroup.Coupon> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CarListResponse.CouponGroup.Coupon> getItems() {
        return items;
    }

    public void setItems(List<CarListResponse.CouponGroup.Coupon> items) {
        this.items = items;
    }
}
