/*
 * Mutable wrapper around one int position, read and written directly.
 */
package com.cylavik.nc.list.holder;

public class PositionHolder {

    public int position;

    public PositionHolder(int position) {
        this.position = position;
    }

}
