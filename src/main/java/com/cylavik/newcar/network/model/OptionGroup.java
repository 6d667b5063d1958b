package com.cylavik.newcar.network.model;

import com.google.gson.a.c;
import com.cylavik.nc.core.network.model.option.OptionItem;

import java.util.List;

/**
 * One titled group and its option items.
 */
public class OptionGroup {
    @c(a = "child")
    public List<OptionItem> mChild;

    @c(a = "title")
    public String mTitle;
}
