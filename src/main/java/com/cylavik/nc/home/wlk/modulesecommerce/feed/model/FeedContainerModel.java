/*
 * Home-list item model that pairs the tab headers with the feed shown under them and reports the
 * TYPE_WLK_FEED view type. Equality and the hash cover the headers, the feed and the expanded
 * flag. As a result, calling setExpanded with a different value makes an otherwise identical model
 * compare unequal.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.wlk.model.NetModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;
import java.util.Objects;

/**
 * 每一个 包含header 和 feed 的model
 */
public class FeedContainerModel extends BaseHomeItemModel {

    private List<NetModel.HeaderItem> headerItems;

    private FeedModel feedModel;

    /**
     * Only written by setExpanded; it is read only through equals and hashCode.
     */
    private boolean expanded;

    public FeedContainerModel(List<NetModel.HeaderItem> headerItems, FeedModel feedModel) {
        this.headerItems = headerItems;
        this.feedModel = feedModel;
    }

    public List<NetModel.HeaderItem> getHeaderItems() {
        return headerItems;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_FEED.getType();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FeedContainerModel that = (FeedContainerModel) o;
        // The headers compare with List.equals, so two lists with equal items in the same order
        // match. The boolean is boxed by Objects.equals and compared by value.
        return Objects.equals(headerItems, that.headerItems) && Objects.equals(feedModel,
                that.feedModel) && Objects.equals(expanded, that.expanded);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal models hash alike.
        return Objects.hash(headerItems, feedModel, expanded);
    }
}
