package com.cylavik.nc.detail.widegt.video.model;

/**
 * Internal entity used to handle the changed section tab.
 */
public class Tab<E> {

    /**
     * Index of the tab.
     */
    public int index;

    public boolean selected;
    public E data;

    public Tab(int index, boolean selected, E data) {
        this.index = index;
        this.selected = selected;
        this.data = data;
    }
}
