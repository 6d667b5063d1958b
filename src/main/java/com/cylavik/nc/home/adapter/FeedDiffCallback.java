/*
 * DiffUtil callback that compares two ListItem lists for FeedAdapter's async diff; a null or empty
 * list counts as size 0.
 */
package com.cylavik.nc.home.adapter;

import android.support.v7.util.DiffUtil;

import com.cylavik.nc.core.util.CommonUtils;

import common.core.mvvm.model.ListItem;

import java.util.List;

public class FeedDiffCallback extends DiffUtil.Callback {

    private List<ListItem> oldItems;

    private List<ListItem> newItems;

    public FeedDiffCallback(List<ListItem> oldItems, List<ListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return CommonUtils.isEmpty(oldItems) ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return CommonUtils.isEmpty(newItems) ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match only at the same position with equal x values, so a moved item shows up as a
        // removal plus an insertion rather than a move.
        return oldItemPosition == newItemPosition && oldItems.get(oldItemPosition).x.equals(newItems.get(newItemPosition).x);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Content sameness is whatever ListItem.equals decides for the two items.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
