/*
 * Forwards every call to one HomeItemViewManager built in the constructor, so HomeABManager's type
 * classes are read when this object is created.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.view.View;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.BaseHomeItemModel;

/**
 * 首页ItemViewType实现，代理给HomeItemViewManager
 *
 */
public class HomeItemViewTypeImpl implements HomeItemViewType<BaseHomeItemModel>{

    private HomeItemViewManager manager;

    public HomeItemViewTypeImpl(){
        this.manager = new HomeItemViewManager();
    }

    @Override
    public View createView(int viewType, Context context) {
        return manager.createView(viewType, context);
    }

    @Override
    public boolean isForViewType(BaseHomeItemModel baseHomeItemModel, int viewType) {
        return manager.isForViewType(baseHomeItemModel, viewType);
    }

    @Override
    public void convert(ViewHolder holder, BaseHomeItemModel item, int viewType) {
        manager.convert(holder, item, viewType);
    }

    @Override
    public int getSpanSize(BaseHomeItemModel item, int viewType) {
        return manager.getSpanSize(item, viewType);
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
