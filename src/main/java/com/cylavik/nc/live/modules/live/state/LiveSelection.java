package com.cylavik.nc.live.modules.live.state;

import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;

/**
 * A row of the older car list dialog: the program's list item (its priority picks the row kind,
 * and its promotion, coupon and car), which the program's row types bind.
 */
public class LiveSelection extends LiveCarListItemModel {

  /**
   * Pairs a section's priority with its kind; SectionBuilder uses kind 0 for promotions, 1 for
   * coupons and 2 for cars.
   */
  public static class SortItem {
    public int priority;
    public int kind;

    public SortItem(int priority, int kind) {
      this.priority = priority;
      this.kind = kind;
    }
  }
}
