/*
 * Turns a parsed BrandModel into what the brand screen shows: a flat list of image rows, tab
 * items, and a map of content lists. Each method accepts a null model and then leaves its output
 * empty or untouched. The tab and content work is handed to the inherited list-based overloads.
 */
package com.cylavik.nc.detail.modules.brand.model;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.base.BaseTransformProvider;
import com.cylavik.nc.detail.network.model.BrandListBean;
import com.cylavik.nc.detail.network.model.BrandModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrandTransformProvider extends BaseTransformProvider {
    /**
     * Returns a new list on every call. A null model or a null image list gives an empty list,
     * never null.
     */
    public List<BrandListBean> buildImageList(BrandModel model){
        List<BrandListBean> list = new ArrayList<BrandListBean>();
        if (model == null){
            return list;
        }
        if (model.getImageList() != null) {
            for (com.cylavik.nc.detail.network.model.BrandModel.ImageListBean item : model.getImageList()) {
                BrandListBean dto = new BrandListBean();
                // Every row built by this method carries type 1.
                dto.setType(1);
                dto.setUrl(item.getUrl());
                dto.setImg_ratio(item.getImgRatio());
                list.add(dto);
            }
        }
        return list;
    }

    /**
     * Adds to the caller's list rather than returning one, and stops before delegating when the
     * model has no content entries.
     */
    public void fillTabItems(BrandModel model,List<TabItem> tab){

        if (model == null) {
            return;
        }

        List<ContentListModel> contentList = model.getContentList();
        if(Utils.isListEmpty(contentList)){
            return;
        }

        fillTabItems(contentList ,tab);

    }

    /**
     * Fills the caller's map in place, with the same early exits as fillTabItems for a null model
     * or empty content.
     */
    public void fillContentMap(BrandModel model, Map<String, List<ContentListModel.ContentBean>> contentListModelMap) {

        if (model == null) {
            return;
        }

        List<ContentListModel> contentList = model.getContentList();
        if(Utils.isListEmpty(contentList)){
            return;
        }

        fillContentMap(contentList ,contentListModelMap);
    }
}
