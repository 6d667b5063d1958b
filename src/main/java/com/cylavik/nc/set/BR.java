package com.cylavik.nc.set;

/**
 * The bindable property ids of this module's bindings. Ids 0 to 29 are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString); the properties it doesn't name follow after.
 */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 9;

  public static final int viewHolder = 26;

  public static final int builder = 27;

  public static final int account = 29;

  public static final int clickListener = 30;

  public static final int itemViewHolder = 31;
}
