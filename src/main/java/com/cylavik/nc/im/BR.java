package com.cylavik.nc.im;

/**
 * The bindable property ids of this module's bindings: the numbers that DataBinderMapperImpl names
 * (convertBrIdToString), then the properties it doesn't name.
 */
public class BR {
  public static final int _all = 0;

  public static final int carInfo = 1;

  public static final int clickListener = 2;

  public static final int containerVisible = 3;

  public static final int contentMargin = 4;

  public static final int leftIconVisible = 5;

  public static final int ratingItem = 6;

  public static final int suggestionItem = 7;

  public static final int title = 8;

  public static final int viewModel = 9;
}
