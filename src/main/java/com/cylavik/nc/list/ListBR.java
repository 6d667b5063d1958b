package com.cylavik.nc.list;

/**
 * The bindable property ids that the older list bindings notify and compare. A property that BR
 * holds keeps BR's number; the others follow after BR's own. all is the older name of _all.
 */
public class ListBR {
    public static final int _all = BR._all;
    public static final int all = BR._all;
    public static final int title = BR.title;
    public static final int model = BR.model;
    public static final int clickListener = BR.clickListener;
    public static final int item = BR.item;
    public static final int viewModel = BR.viewModel;
    public static final int brandItem = 60;
    public static final int brandModel = 61;
    public static final int carInfo = 62;
    public static final int checked = 63;
    public static final int selectListener = 64;
    public static final int shelfModel = 65;
    public static final int showFilter = 66;
    public static final int wantCarModel = 67;
}
