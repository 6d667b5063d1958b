package com.cylavik.nc.detail.model;

import com.cylavik.nc.detail.network.model.ShopModel;

/**
 * Wraps one ShopModel.ListBean entry in a public field set at construction.
 */
public class ShopListWrapper {

    public ShopListWrapper(ShopModel.ListBean shopItem) {
        this.shopItem = shopItem;
    }

    public ShopModel.ListBean shopItem;
}
