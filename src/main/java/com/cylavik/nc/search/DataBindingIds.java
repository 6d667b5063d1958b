package com.cylavik.nc.search;

/**
 * The bindable property ids that the older search bindings notify. A property that the module's
 * mapper names keeps that number (see BR); the others follow after BR's own.
 */
public class DataBindingIds {
    public static final int _all = BR._all;
    public static final int titleBean = 2;
    public static final int onClickListener = 9;
    public static final int selected = BR.selected;
    public static final int url = 41;
    public static final int picUrl = 42;
    public static final int name = 45;
    public static final int showIcon = 47;
    public static final int item = BR.item;
    public static final int viewModel = BR.viewModel;
    public static final int clickHandler = 65;
    public static final int show = 66;
    public static final int showRecycler = 67;
}
