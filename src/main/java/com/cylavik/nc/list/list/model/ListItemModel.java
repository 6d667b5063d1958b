package com.cylavik.nc.list.list.model;

import com.cylavik.nc.core.network.model.CarModel;
import com.cylavik.nc.core.network.model.InsertItem;

import java.util.List;

/**
 * A row of the older native list. viewType: 0 car, 1 hot car, 2 empty, 3 shelf car, 4 shelf
 * "more", 5 recommended car, 6 title, 7 divider, 8 coupons.
 */
public class ListItemModel {
    public int viewType;
    public CarModel car;
    public CouponModel coupon;
    public InsertItem insertItem;
    /** The title row's style: 17 recommended cars, 19 hot cars. */
    public int style;
    public String title;
    /** The position within its block of recommended cars. */
    public int position;
    private String pageSource;

    public String getPageSource() {
        return pageSource;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    /** Whether the rows hold one of the given type; false for none. */
    public static boolean containsType(List<ListItemModel> models, int viewType) {
        if (models == null) {
            return false;
        }
        for (ListItemModel model : models) {
            if (model.viewType == viewType) {
                return true;
            }
        }
        return false;
    }
}
