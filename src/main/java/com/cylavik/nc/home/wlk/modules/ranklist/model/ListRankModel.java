/*
 * Model holding the ordered list of rank cards for one rank-list block, with the rank-list view
 * type. Equality covers the parent's fields plus the list.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

public class ListRankModel extends BaseHomeItemModel {
    /**
     * Starts as an empty list; the view treats the first and last entries as the fixed side cards.
     */
    public List<RankModel> rankList = new ArrayList<>();

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_RANK_LIST.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListRankModel)) return false;
        if (!super.equals(o)) return false;

        ListRankModel that = (ListRankModel) o;

        return rankList != null ? rankList.equals(that.rankList) : that.rankList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (rankList != null ? rankList.hashCode() : 0);
        return result;
    }
}
