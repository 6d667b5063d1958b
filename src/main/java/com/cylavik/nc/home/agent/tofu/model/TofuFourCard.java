/*
 * Four-item tofu card: a list item holding TofuItem entries and a selected flag. Its type id comes
 * from TYPE_TOFU_4_1, and equality layers selected and items on top of the ListItem base check.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import java.util.ArrayList;
import java.util.List;

import common.core.mvvm.model.ListItem;

public class TofuFourCard extends ListItem {
    public List<TofuItem> items = new ArrayList<>();
    public boolean selected = false;

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_TOFU_4_1.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof TofuFourCard))
            return false;

        if (!super.equals(o))
            return false;

        TofuFourCard other = (TofuFourCard) o;
        // Selection is part of equality, so cards with the same items but different selected
        // values compare unequal.
        if (this.selected != other.selected) {
            return false;
        }

        // List.equals compares element by element with TofuItem.equals, so order matters: [A,B] is
        // not equal to [B,A].
        return items != null ? items.equals(other.items) :
                other.items == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }
}
