/*
 * Wraps a list of live entries, of the same type the banner model uses, as one home-feed item
 * whose id is fixed by the new-live item type; equality rests on the base class and on the entry
 * list in order.
 */
package com.cylavik.nc.home.agent.live.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

import java.util.List;

public class LiveListItem extends ListItem {

    private List<LiveBannerItem.LiveInfo> items;

    public List<LiveBannerItem.LiveInfo> getItems() {
        return items;
    }

    public void setItems(List<LiveBannerItem.LiveInfo> items) {
        this.items = items;
    }

    /**
     * 构建item的id
     */
    @Override
    protected Integer buildId() {
        // The id is the same for every instance, whatever the entries.
        return HomeTypeEnum.TYPE_NEW_LIVE_ITEM.getType();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveListItem)) return false;
        if (!super.equals(o)) return false;

        LiveListItem that = (LiveListItem) o;

        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }
}
