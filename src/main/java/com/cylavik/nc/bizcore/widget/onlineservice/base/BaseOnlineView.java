/*
 * Abstract base for the online service views: it keeps the page type and leaves binding an
 * OnlineModel to subclasses.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.base;

import android.content.Context;

import com.cylavik.nc.bizcore.widget.onlineservice.viewmodel.OnlineViewModel;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.BaseView;

public abstract class BaseOnlineView extends BaseView<OnlineViewModel> {
    public PageType pageType;

    public BaseOnlineView(Context context,  PageType pageType) {
        super(context);
        this.pageType = pageType;
    }

    public abstract void bindModel(OnlineModel model);

    /**
     * Starts collapsed only on LIST pages; a null or any other page type starts expanded.
     */
    public boolean getInitialExpandState(){
        boolean defaultExpand = true;

        if(pageType == null){
            return defaultExpand;
        }

        if(pageType == PageType.LIST){
            return false;
        }

        return defaultExpand;
    }
}
