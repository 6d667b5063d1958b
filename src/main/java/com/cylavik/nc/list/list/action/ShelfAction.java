package com.cylavik.nc.list.list.action;

/**
 * Expands or collapses the shelf block of the older native list.
 */
public interface ShelfAction {
    void setShelfExpanded(boolean isExpanded);
}
