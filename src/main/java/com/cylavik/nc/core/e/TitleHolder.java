/*
 * Wraps one mutable title string given at construction.
 */
package com.cylavik.nc.core.e;

public class TitleHolder {
    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }
}
