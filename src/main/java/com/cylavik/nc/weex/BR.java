package com.cylavik.nc.weex;

public class BR {
  public static final int ALL = 0;

  public static final int selected = 19;

  public static final int viewModel = 53;

  public static final int listener = 99;
}
