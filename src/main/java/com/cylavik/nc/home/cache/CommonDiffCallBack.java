/*
 * DiffUtil callback over two raw lists where a null or empty list counts as size zero, items match
 * only by index, and contents match by equals.
 */
package com.cylavik.nc.home.cache;

import androidx.recyclerview.widget.DiffUtil;

import com.cylavik.nc.core.util.Utils;

import java.util.List;

/**
 * 列表的diff计算callback
 */
public class CommonDiffCallBack extends DiffUtil.Callback {

    private List oldList;

    private List newList;

    public CommonDiffCallBack(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return Utils.isListEmpty(oldList) ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return Utils.isListEmpty(newList) ? 0 : newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // With identity by index alone, moves are never found; an insert at the front shows as
        // changes to each later row.
        return oldItemPosition == newItemPosition;
    }
}
