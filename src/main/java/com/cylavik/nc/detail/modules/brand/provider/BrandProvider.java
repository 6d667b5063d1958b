/*
 * Turns a BrandModel into brand-page data: image beans for the list adapter, tab items, and a
 * per-tab map of text contents. The tab and text methods share one source, the model's content
 * list. They pass it to inherited TabDataBuilder helpers that fill collections the caller
 * supplies, and they return early on a null model or empty contents.
 */
package com.cylavik.nc.detail.modules.brand.provider;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.network.model.BrandListBean;
import com.cylavik.nc.detail.network.model.BrandModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.tabs.TabDataBuilder;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrandProvider extends TabDataBuilder {

    /**
     * 车型品牌图url
     */
    public List<BrandListBean> buildBrandList(BrandModel model){
        // A new list is returned even for a null model or missing images, so callers never get
        // null.
        List<BrandListBean> brands = new ArrayList<>();
        if(model == null){
            return brands;
        }

        if(model.getImageList() != null){
            for (BrandModel.ImageListBean imageListBean : model.getImageList()) {
                BrandListBean bean = new BrandListBean();
                // Type 1 routes these beans to BrandImageItemDelegate when the list is shown.
                bean.setType(1);
                bean.setUrl(imageListBean.getUrl());
                bean.setImg_ratio(imageListBean.getImgRatio());
                brands.add(bean);
            }
        }
        return brands;
    }


    /**
     * 品牌页选项卡
     */
    public void fillTabs(BrandModel model, List<TabItem> tabs){
        if(model == null){
            return;
        }
        List<ContentListModel> contents = model.getContentList();

        // With no content, the caller's tab list is left exactly as it was passed in.
        if(CommonUtils.isEmpty(contents)){
            return;
        }

        addTabItems(contents, tabs);
    }

    /**
     * 品牌页文案
     */
    public void fillContentMap(BrandModel model, Map<String, List<ContentListModel.ContentBean>> map){
        if(model == null){
            return;
        }
        // Reads the same content list as fillTabs, so the tabs and cached texts stay in step.
        List<ContentListModel> contents = model.getContentList();

        if(CommonUtils.isEmpty(contents)){
            return;
        }

        //缓存TAB文案
        putTabContents(contents, map);
    }

}
