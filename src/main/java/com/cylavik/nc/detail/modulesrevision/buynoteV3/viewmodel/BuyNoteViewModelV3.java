/*
 * Converts the module's BuyCarNoteModel into what the fragment reads: tab items, a map from title
 * to content beans, the raw content list, and a holder whose expanded flag marks a multi-tab
 * model. parseModel clears all three collections before refilling them through
 * BaseTransformProvider. The getters return these live collections, so the fragment sees whatever
 * the last parse produced. needHideModule hides the module when there is no model or no content.
 */
package com.cylavik.nc.detail.modulesrevision.buynoteV3.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.base.BaseTransformProvider;
import com.cylavik.nc.detail.modulesrevision.buynoteV3.pojo.BuyCarNoteViewHolderV3;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyNoteViewModelV3 extends BaseModuleViewModel<BuyCarNoteModel> {

    private final String TAG = "BuyNoteViewModelV3";


    /**
     * A single holder lives for the view model's lifetime and is what bindHolder hands to the
     * layout.
     */
    private BuyCarNoteViewHolderV3 holder = new BuyCarNoteViewHolderV3();

    private BaseTransformProvider provider = new BaseTransformProvider();
    private List<TabItem> tab;
    private Map<String, List<ContentListModel.ContentBean>> map;
    private List<ContentListModel> mContentListModelList = new ArrayList<>();

    public BuyNoteViewModelV3() {
        tab = new ArrayList<>();
        map = new HashMap<>();
    }

    @Override
    public void parseModel(Bundle bundle, Class<BuyCarNoteModel> modelClass) {
        super.parseModel(bundle,modelClass);
        BuyCarNoteModel model = getModel();
        // A repeated parse (module data refresh) rebuilds these instead of appending to them.
        tab.clear();
        map.clear();
        mContentListModelList.clear();
        // On a null model or empty content the collections stay cleared, which makes the fragment
        // skip building its tabs.
        if (model == null || Utils.isListEmpty(model.getContentList())) {
            return;
        }
        HeaderBean headerBean = model.getHeader();
        if (headerBean != null) {
            // The header is forced visible whenever one is present.
            headerBean.isShow = true;
        }
        // Based on model.tabs, not the content list: two tabs give true; one tab or none give
        // false.
        boolean expandTab = !Utils.isListEmpty(model.tabs) && model.tabs.size() > 1;
        holder.expanded.set(expandTab);
        mContentListModelList.addAll(model.getContentList());
        // Tabs and map are both derived from the same content list, so tab titles and map keys
        // come from one source.
        provider.fillTabItems(model.getContentList(), tab);
        provider.fillContentMap(model.getContentList(), map);
    }

    @Override
    public boolean needHideModule(BuyCarNoteModel model) {
        // 云控数据为空 或者 内容为空
        return model == null || Utils.isListEmpty(model.getContentList());
    }

    public BuyCarNoteViewHolderV3 bindHolder() {
        return holder;
    }
    public List<TabItem> getTab() {
        return tab;
    }

    public Map<String, List<ContentListModel.ContentBean>> getMap() {
        return map;
    }

    public List<ContentListModel> getContentListModelList() {
        return mContentListModelList;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
