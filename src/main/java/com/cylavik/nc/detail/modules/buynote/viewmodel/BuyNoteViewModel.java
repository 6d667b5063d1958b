/*
 * Turns the parsed buy-car-note model into what the fragment displays: a tab list, a content map
 * keyed by tab title, and two visibility flags on a view holder that choose between header
 * layouts. parseModel rebuilds all three. getTab, getMap and bindHolder return these same field
 * objects, so callers see every later rebuild.
 */
package com.cylavik.nc.detail.modules.buynote.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.base.BaseTransformProvider;
import com.cylavik.nc.detail.modules.buynote.pojo.BuyCarNoteViewHolder;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyNoteViewModel extends BaseModuleViewModel<BuyCarNoteModel> {

    private final String TAG = "BuyNoteViewModel";

    private BuyCarNoteViewHolder holder = new BuyCarNoteViewHolder();

    private BaseTransformProvider provider = new BaseTransformProvider();
    /**
     * 购车 情景导购标题tab列表
     */
    private List<TabItem> tab = new ArrayList<>();

    /**
     * 情景导购item列表，key为title值
     */
    private Map<String, List<ContentListModel.ContentBean>> map = new HashMap<>();

    @Override
    public void parseModel(Bundle arguments, Class<BuyCarNoteModel> clazz) {
        super.parseModel(arguments, clazz);

        BuyCarNoteModel model = getModel();
        // A repeated parse (module data refresh) rebuilds the tabs instead of appending to them.
        tab.clear();
        map.clear();
        // With a null model the tabs and map stay empty after the clear above, and the holder
        // flags keep their previous values.
        if (model == null) {
            return;
        }

        HeaderBean header = model.getHeader();
        if (header != null) {
            // For example, 3 header tabs give primary true and secondary false, while a single tab
            // gives the reverse; the two flags are always set opposite.
            header.isShow = true;
            //header默认展示，按tab是否多于一个切换两种展示
            boolean visible = !Utils.isListEmpty(header.tabs) && header.tabs.size() > 1;
            holder.primaryVisible.set(visible);
            holder.secondaryVisible.set(!visible);
        }

        //转化tablist和contentmap
        provider.fillTabItems(model.getContentList(), tab);
        provider.fillContentMap(model.getContentList(), map);

    }

    @Override
    public boolean needHideModule(BuyCarNoteModel model) {
        // A null model or an empty content list hides the whole module.
        return model == null || Utils.isListEmpty(model.getContentList());
    }

    public BuyCarNoteViewHolder bindHolder() {
        return holder;
    }

    public List<TabItem> getTab() {
        return tab;
    }

    public Map<String, List<ContentListModel.ContentBean>> getMap() {
        return map;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
