package com.cylavik.im.dealersdk.entity;

/**
 * One item of a message's long-press menu: its id (0 copy, 1 forward, 2 delete, 3 recall) and
 * name.
 */
public class MenuBean {
    private final int itemId;
    private final String itemName;

    public MenuBean(int itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}
