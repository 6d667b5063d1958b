/*
 * Wraps one mutable name string passed to the only constructor.
 */
package com.cylavik.nc.core.e;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
