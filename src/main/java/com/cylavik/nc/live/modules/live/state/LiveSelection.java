package com.cylavik.nc.live.modules.live.state;

import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.network.model.LiveModel;

public class LiveSelection {
  public int index = 0;

  public LiveModel.Promotion promotion;
  public Coupon coupon;
  public CarSummary car;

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
