/*
 * Integer ids for data-binding variables; each *Id field aliases its plain constant, so
 * titleBeanId equals titleBean (2).
 */
package com.cylavik.nc.splash;

public class BR {
  public static final int titleBean = 2;

  public static final int isAllScheme = 11;

  public static final int selected = 19;

  public static final int viewModel = 82;

  public static final int titleBeanId = titleBean;

  public static final int isAllSchemeId = isAllScheme;

  public static final int selectedId = selected;

  public static final int unmappedBrId = 83;
}
