package com.cylavik.nc.permission.model;

import com.google.gson.a.c;

import java.util.ArrayList;
import java.util.List;

public class PermissionDescModel {
    @c(a = "title")
    public String title;
    @c(a = "subTitle")
    public String subTitle;
    @c(a = "confirmText")
    public String confirmText;
    /**
     * Starts empty; JSON without "content" keeps the empty list for the adapter.
     */
    @c(a = "content")
    public List<PermissionItem> content = new ArrayList<>();
}
