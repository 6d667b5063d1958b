package com.cylavik.nc.home.diff;

import android.support.v7.util.DiffUtil;

import com.cylavik.nc.core.util.CommonUtils;

import java.util.List;

public class DiffCallback extends DiffUtil.Callback {

    private List oldList;
    private List newList;

    public DiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    // size of the old list
    @Override
    public int getOldListSize() {
        return CommonUtils.isEmpty(oldList) ? 0 : oldList.size();
    }

    // size of the new list
    @Override
    public int getNewListSize() {
        return CommonUtils.isEmpty(newList) ? 0 : newList.size();
    }

    // items at the same position count as the same item
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItemPosition == newItemPosition;
    }

    // contents are compared with equals
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        return oldItem.equals(newItem);
    }
}
