/*
 * Plain name and value holder for one attribute, later passed to AttrFactory.
 */
package com.cylavik.nc.skin.attr;

public class AttrPair {

    public String name;
    public String value;

    public AttrPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
