/*
 * Tab entry that pairs a label with a selected flag; the flag can change after construction, the
 * text cannot, and toString prints both.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.model;

public class TabItem {
    boolean selected;
    String text;

    public TabItem(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "TabItem{" +
                "selected=" + selected +
                ", text='" + text + '\'' +
                '}';
    }
}
