/*
 * List item for the home core-sell-point row: a list of text entries plus an ad bar height kept as
 * a string. Its id marks the row type, and equality covers the base item state plus both fields,
 * so two rows match only when their texts and height match.
 */
package com.cylavik.nc.home.agent.coresellpoint.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

import java.util.List;

public class CoreSellPointData extends ListItem {
    private List<SellPointItem> items;
    private String adBarHeight;

    public List<SellPointItem> getItems() {
        return items;
    }

    public void setItems(List<SellPointItem> items) {
        this.items = items;
    }

    public String getAdBarHeight() {
        return adBarHeight;
    }

    public void setAdBarHeight(String adBarHeight) {
        this.adBarHeight = adBarHeight;
    }

    /**
     * Every instance returns the same core-sell-point type value, so the id identifies the kind of
     * row, not one particular row.
     */
    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_HOME_CORE_SELL_POINT.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CoreSellPointData)) return false;
        // Base-class state must also match, so equal fields alone do not make two rows equal.
        if (!super.equals(o)) return false;

        CoreSellPointData that = (CoreSellPointData) o;

        // A null field equals only null; lists compare entry by entry through
        // SellPointItem.equals.
        if (items != null ? !items.equals(that.items) : that.items != null)
            return false;
        return adBarHeight != null ? adBarHeight.equals(that.adBarHeight) : that.adBarHeight == null;

    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with multiplier 31, using 0 for null,
        // covering the same fields equals checks.
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (adBarHeight != null ? adBarHeight.hashCode() : 0);
        return result;
    }

    /**
     * One text entry of the row; two entries are equal when their texts match or both are null.
     */
    public static class SellPointItem {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SellPointItem)) return false;
            SellPointItem that = (SellPointItem) o;
            return text != null ? text.equals(that.text) : that.text == null;
        }

        @Override
        public int hashCode() {
            return text != null ? text.hashCode() : 0;
        }
    }
}
