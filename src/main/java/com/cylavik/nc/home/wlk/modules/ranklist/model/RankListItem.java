/*
 * Groups RankItem entries into one home list element tagged with the rank-list type id. Equality
 * and hash combine the parent ListItem result with the list contents.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

public class RankListItem extends ListItem {

    public List<RankItem> items;

    public RankListItem() {
        // Starts as an empty mutable list, so callers can add entries without a null check. The
        // public field can still be set to null, and equals and hashCode handle that case.
        items = new ArrayList<>();
    }

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_RANK_LIST.getType();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankListItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RankListItem that = (RankListItem) o;

        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

}
