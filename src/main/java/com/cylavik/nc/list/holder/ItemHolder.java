package com.cylavik.nc.list.holder;

import com.cylavik.nc.list.network.carlist.BrandList;
import com.cylavik.nc.list.carlist.Coupon2;

/**
 * Pairs one brand item with one coupon entry; either stays null until its setter is called.
 */
public class ItemHolder {

    private BrandList.Item item;
    private Coupon2.Entry entry;

    public BrandList.Item getItem() {
        return item;
    }

    public void setItem(BrandList.Item item) {
        this.item = item;
    }

    public Coupon2.Entry getEntry() {
        return entry;
    }

    public void setEntry(Coupon2.Entry entry) {
        this.entry = entry;
    }
}
