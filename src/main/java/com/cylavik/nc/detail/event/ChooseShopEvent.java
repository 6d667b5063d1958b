/*
 * Plain event carrying a ShopModel.ListBean shop entry and an optional int position.
 */
package com.cylavik.nc.detail.event;

import com.cylavik.nc.detail.network.model.ShopModel;

public class ChooseShopEvent {

    public ShopModel.ListBean shop;

    public int position;

    /**
     * With this constructor, position keeps the int default 0.
     */
    public ChooseShopEvent(final ShopModel.ListBean shop) {
        this.shop = shop;
    }

    public ChooseShopEvent(final ShopModel.ListBean shop, final int position) {
        this.shop = shop;
        this.position = position;
    }

}
