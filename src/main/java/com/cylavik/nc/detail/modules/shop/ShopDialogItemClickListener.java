/*
 * Callback through which the shop list adapter reports a tapped row's view and shop.
 */
package com.cylavik.nc.detail.modules.shop;

import android.view.View;

import com.cylavik.nc.detail.network.model.ShopModel;

public interface ShopDialogItemClickListener {
    void onShopItemClick(View view, ShopModel.ListBean listBean);
}
