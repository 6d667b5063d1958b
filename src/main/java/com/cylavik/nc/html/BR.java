package com.cylavik.nc.html;

public class BR {
  public static final int _all = 0;

  public static final int selected = 19;

  public static final int label = 99;
}
