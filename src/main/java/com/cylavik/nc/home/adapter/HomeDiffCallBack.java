/*
 * Tells DiffUtil how the home list shown before a refresh differs from the new one;
 * HomePageAdapter.refreshItems builds it and HomeCacheManager computes the diff.
 */
package com.cylavik.nc.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

/**
 * 首页diff算法实现类
 *
 */
public class HomeDiffCallBack extends DiffUtil.Callback{
    private List<BaseHomeItemModel> oldList;
    private List<BaseHomeItemModel> newList;

    public HomeDiffCallBack(List<BaseHomeItemModel> oldList, List<BaseHomeItemModel> newList){
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return Utils.isListEmpty(oldList)?0:oldList.size();
    }

    @Override
    public int getNewListSize() {
        return Utils.isListEmpty(newList)?0:newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // 位置相同，并且类型相同，则默认认为是同一个item
        return oldItemPosition == newItemPosition &&
                oldList.get(oldItemPosition).type.equals(newList.get(newItemPosition).type);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        //通过model的equals方法判断两个item内容是否相同
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
