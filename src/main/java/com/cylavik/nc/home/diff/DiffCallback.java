package com.cylavik.nc.home.diff;

import android.support.v7.d.c;

import com.cylavik.nc.core.util.CommonUtils;

import java.util.List;

public class DiffCallback extends c.a_2 {

    private List oldList;
    private List newList;

    public DiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    // size of the old list
    @Override
    public int a() {
        return CommonUtils.isEmpty(oldList) ? 0 : oldList.size();
    }

    // size of the new list
    @Override
    public int b() {
        return CommonUtils.isEmpty(newList) ? 0 : newList.size();
    }

    // items at the same position count as the same item
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return oldItemPosition == newItemPosition;
    }

    // contents are compared with equals
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        return oldItem.equals(newItem);
    }
}
