/*
 * Integer ids by which data binding refers to bindable variables; ALL and _all share id 0, which
 * data binding uses to mean every property.
 */
package com.cylavik.nc.weex;

public class BR {
  public static final int ALL = 0;

  public static final int _all = 0;

  public static final int selected = 19;

  public static final int viewModel = 53;

  public static final int listener = 99;

  public static final int propertyC = 100;

  public static final int propertyD = 101;

  public static final int SELECTED = 102;

  public static final int stateValue = 103;

  public static final int loadingFlag = 104;

  public static final int onClickHandler = 105;
}
