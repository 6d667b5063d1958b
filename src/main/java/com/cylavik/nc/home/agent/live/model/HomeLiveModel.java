/*
 * Holds the list of live entries shown as one home feed item, tagged with the TYPE_NEW_LIVE_ITEM
 * type; LiveView reads the list through getLiveItems. Equality and hashing build on the base
 * model's and add the list, which compares element by element through DataBean.equals.
 */
package com.cylavik.nc.home.agent.live.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

// 首页视频直播
public class HomeLiveModel extends BaseHomeItemModel {

    private List<LiveModel.DataBean> liveItems;

    public List<LiveModel.DataBean> getLiveItems() {
        return liveItems;
    }

    public void setLiveItems(List<LiveModel.DataBean> liveItems) {
        this.liveItems = liveItems;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_NEW_LIVE_ITEM.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeLiveModel)) return false;
        if (!super.equals(o)) return false;

        HomeLiveModel liveModel = (HomeLiveModel) o;

        // Two null lists count as equal, but a null list never equals an empty one.
        return liveItems != null ? liveItems.equals(liveModel.liveItems) : liveModel.liveItems == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (liveItems != null ? liveItems.hashCode() : 0);
        return result;
    }
}
