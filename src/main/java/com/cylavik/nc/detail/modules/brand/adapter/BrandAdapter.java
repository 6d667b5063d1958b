/*
 * Multi-type recycler adapter for brand list items that adds nothing beyond passing the context to
 * its base.
 */
package com.cylavik.nc.detail.modules.brand.adapter;

import android.content.Context;

import com.cylavik.nc.detail.network.model.BrandListBean;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class BrandAdapter extends MultiTypeAdapter<BrandListBean> {

    public BrandAdapter(Context context) {
        super(context);
    }
}
