package com.cylavik.nc.checkout;

/**
 * The bindable property ids of this module's bindings: the numbers that DataBinderMapperImpl names
 * (convertBrIdToString), then the properties it doesn't name.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 18;

  public static final int paymentViewModel = 26;

  public static final int paymentStatus = 27;

  public static final int clickListener = 28;

  public static final int checkoutDetail = 29;

  public static final int clickHandler = 30;

  public static final int itemInfo = 31;
}
