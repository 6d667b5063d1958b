package com.cylavik.nc.list;

/**
 * The bindable property ids of this module's bindings. Ids 0 to 48 are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString); the properties it doesn't name follow after.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 10;

  public static final int car = 14;

  public static final int model = 18;

  public static final int selected = 19;

  public static final int status = 22;

  public static final int viewHolder = 33;

  public static final int conditionItem = 42;

  public static final int carSeries = 47;

  public static final int clickHandler = 49;

  public static final int clickListener = 50;

  public static final int consult = 51;

  public static final int coupon = 52;

  public static final int empty = 53;

  public static final int expanded = 54;

  public static final int item = 55;

  public static final int presenter = 56;

  public static final int resetViewHolder = 57;

  public static final int state = 58;

  public static final int viewModel = 59;
}
