/*
 * Holds the brand screen's state: the parsed model, the image rows, the tab items and the per-tab
 * content map. BrandTransformProvider produces all of these when parseModel runs. The fragment
 * reads them through the getters after parsing and shares the holder for data binding.
 */
package com.cylavik.nc.detail.modules.brand.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.detail.modules.brand.model.BrandTransformProvider;
import com.cylavik.nc.detail.modules.brand.pojo.BrandViewHolder;
import com.cylavik.nc.detail.network.model.BrandListBean;
import com.cylavik.nc.detail.network.model.BrandModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandViewModel extends BaseModuleViewModel<BrandModel> {
    private final String TAG = "BrandViewModel";
    private List<BrandListBean> brandList;
    private List<TabItem> tab;
    private Map<String, List<ContentListModel.ContentBean>> map;
    private BrandViewHolder holder;
    private BrandTransformProvider provider;

    public BrandViewModel() {
        holder = new BrandViewHolder();
        provider = new BrandTransformProvider();
        // Created up front so the getters never return null, even before parseModel. parseModel
        // clears and refills them, so a repeated init does not duplicate tabs.
        tab = new ArrayList<>();
        map = new HashMap<>();
    }

    @Override
    public void parseModel(Bundle bundle, Class<BrandModel> clz) {
        super.parseModel(bundle, clz);

        // The provider methods accept a null model, leaving the image list empty and the tabs and
        // map cleared.
        BrandModel brand = getModel();
        // Replaced by a new list on each parse, unlike tab and map, which are cleared in place.
        brandList =  provider.buildImageList(brand);
        tab.clear();
        map.clear();
        provider.fillTabItems(brand, tab);
        provider.fillContentMap(brand,map);
    }

    public BrandViewHolder bindHolder() {
        return holder;
    }

    public List<BrandListBean> getBrandList() {
        // Before parseModel this returns a fresh empty list, so callers need no null check.
        return brandList == null ? new ArrayList<>() : brandList;
    }

    /**
     * Returns the live list, not a copy, so later parses change what the caller holds.
     */
    public List<TabItem> getTabs(){
        return tab;
    }

    public Map<String, List<ContentListModel.ContentBean>> getContentMap() {
        return map;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
