package com.cylavik.nc.core.network.model.filter;

/**
 * One row of an option pop: the option of a filter key, its texts and whether it is chosen; a
 * reset row clears the key.
 */
public class OptionItem {
    public String key;
    public String text;
    public String desc;
    public String value;
    public String name;
    public boolean isSelected;
    public boolean isReset;
}
