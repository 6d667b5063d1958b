/*
 * Contract by which a shop list item reports a click, passing the clicked view and its data bean.
 */
package com.cylavik.nc.detail.modules.shop;

import android.view.View;

import com.cylavik.nc.detail.network.model.ShopModel;

public interface ShopItemListener {
    public void onItemClick(View view, ShopModel.ListBean bean);
}
