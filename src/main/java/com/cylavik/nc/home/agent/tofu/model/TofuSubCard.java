/*
 * Tofu sub card holding Gson-mapped TofuSubItem entries and three UI flags. Its type id comes from
 * TYPE_TOFU_SUB. Equality requires the ListItem base check, all three flags and the items list to
 * match, and the hash covers the same fields.
 */
package com.cylavik.nc.home.agent.tofu.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import java.util.ArrayList;
import java.util.List;

import common.core.mvvm.model.ListItem;

public class TofuSubCard extends ListItem {

    @SerializedName("items")
    public List<TofuSubItem> items = new ArrayList<>();
    /**
     * These defaults (enabled true, collapsed and pinned false) apply to newly constructed cards.
     * None of the three flags carries a SerializedName key.
     */
    public boolean enabled = true;
    public boolean collapsed = false;
    public boolean pinned = false;

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_TOFU_SUB.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TofuSubCard)) {
            return false;
        }

        // When the base ListItem comparison fails, the flags and items are never examined.
        if (!super.equals(o)) {
            return false;
        }

        TofuSubCard card = (TofuSubCard) o;
        if (this.enabled != card.enabled) {
            return false;
        }

        if (this.collapsed != card.collapsed) {
            return false;
        }

        if (this.pinned != card.pinned) {
            return false;
        }

        // Items compare in order through TofuSubItem.equals, and a null list equals only another
        // null list.
        return items != null ? items.equals(card.items) : card.items == null;
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0 after multiplying by 31, so a change in any flag alters the
        // hash, consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (collapsed ? 1 : 0);
        result = 31 * result + (pinned ? 1 : 0);
        return result;
    }
}
