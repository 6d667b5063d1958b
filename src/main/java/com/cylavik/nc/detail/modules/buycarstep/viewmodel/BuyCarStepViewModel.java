/*
 * Turns a BuyCarStepModel into what the fragment shows: tab items, a map from tab text to that
 * tab's steps, and header visibility flags. parseModel lets the base class parse the bundle, then
 * rebuilds tab and map in place from the model's content list through BaseTransformProvider.
 * Because both collections are cleared and refilled rather than replaced, references already
 * returned by getTab and getMap stay current. needHideModule returns true when the model is null
 * or its content list is empty.
 */
package com.cylavik.nc.detail.modules.buycarstep.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.base.BaseTransformProvider;
import com.cylavik.nc.detail.modules.buycarstep.pojo.BuyCarStepViewHolder;
import com.cylavik.nc.detail.network.model.BuyCarStepModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyCarStepViewModel extends BaseModuleViewModel<BuyCarStepModel> {

    private final String TAG="BuyCarStepViewModel";
    private BuyCarStepViewHolder holder = new BuyCarStepViewHolder();
    private BaseTransformProvider provider = new BaseTransformProvider();
    private List<TabItem> tab = new ArrayList<>();
    private Map<String, List<ContentListModel.ContentBean>> map = new HashMap<>();
    public static final String DEFAULT = "default";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void parseModel(Bundle bundle, Class<BuyCarStepModel> cls) {
        super.parseModel(bundle, cls);
        BuyCarStepModel model = getModel();
        // A repeated parse (module data refresh) rebuilds the tabs instead of appending to them.
        tab.clear();
        map.clear();
        // Returning after the clear leaves empty tabs and map for a model that failed to parse.
        if (model == null) {
            return;
        }
        HeaderBean bean = model.getHeader();
        if (model.getHeader() != null) {
            // A header is always marked shown when present.
            model.getHeader().isShow = true;
            // For example, null tabs or a single tab select the single-tab layout, and two or more
            // select the multi-tab one. Without a header the flags keep their previous values,
            // which start as both false.
            if (Utils.isListEmpty(bean.tabs) || bean.tabs.size() <= 1) {
                holder.multiTabVisible.set(false);
                holder.singleTabVisible.set(true);
            } else {
                holder.multiTabVisible.set(true); // 是否多tab
                holder.singleTabVisible.set(false);
            }
        }
        // Tabs and map come from the same content list, and the fragment finds each tab's items by
        // the tab's text.
        provider.fillTabItems(model.getContentList(), tab);
        provider.fillContentMap(model.getContentList(), map);
    }

    @Override
    public boolean needHideModule(BuyCarStepModel model) {
        return model == null || Utils.isListEmpty(model.getContentList());
    }

    public List<TabItem> getTab() {
        return tab;
    }

    public BuyCarStepViewHolder bindHolder() {
        return holder;
    }

    public Map<String, List<ContentListModel.ContentBean>> getMap() {
        return map;
    }
}
