/*
 * Wraps one FeedItemFactory and forwards view creation, type matching, binding and span sizing to
 * it, so FeedAdapter can register a single delegate that covers every feed view type.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.view.View;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.mvvm.model.ListItem;

public class DelegatingItemViewFactory implements ItemViewFactory<ListItem> {

    /**
     * Built in the constructor, so each delegate has its own factory and its own class table read
     * from HomeAbManager at that moment.
     */
    private FeedItemFactory factory;

    public DelegatingItemViewFactory() {
        factory = new FeedItemFactory();
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public View createView(int viewType, Context context) {
        return factory.createView(viewType, context);
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        return factory.isForViewType(item, position);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItem item, int position) {
        factory.onBindItem(holder, item, position);
    }

    @Override
    public int getSpanSize(ListItem listItem, int viewType) {
        return factory.getSpanSize(listItem, viewType);
    }
}
