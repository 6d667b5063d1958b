package com.cylavik.nc.search;

/**
 * The bindable property ids of this module's bindings. Ids 0 to 47 are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString); the properties it doesn't name follow after.
 * The one-letter names are the shrunk names that some bindings use: a is _all, c clickListener,
 * d recommendInfo, g imageUrl, i listVisible, k list (ranking), l noMatchVisible, m
 * communitySource.
 */
public class BR {
  public static final int _all = 0;

  public static final int selected = 19;

  public static final int clickListener = 48;

  public static final int expanded = 49;

  public static final int historyItem = 50;

  public static final int historyText = 51;

  public static final int imageUrl = 52;

  public static final int item = 53;

  public static final int text = 54;

  public static final int viewModel = 55;

  public static final int visible = 56;

  public static final int index = 57;

  public static final int a = _all;

  public static final int c = clickListener;

  public static final int d = 59;

  public static final int g = imageUrl;

  public static final int i = 61;

  public static final int k = 62;

  public static final int l = 63;

  public static final int m = 64;
}
