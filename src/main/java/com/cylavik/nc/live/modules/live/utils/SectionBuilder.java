/*
 * Builds the ordered section list: one SortItem for each of promotions (kind 0), coupons (kind 1)
 * and cars (kind 2) that the model has, sorted by ascending priority. A null model gives an empty
 * list.
 */
package com.cylavik.nc.live.modules.live.utils;

import com.cylavik.nc.live.modules.live.state.LiveSelection;
import com.cylavik.nc.live.network.model.LiveModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 相关宝贝分区
 */
public class SectionBuilder {
  /**
   * 获取按优先级升序排列后的分区类型list
   */
  public static List<LiveSelection.SortItem> buildSortedSections(LiveModel model) {
    List<LiveSelection.SortItem> ret = new ArrayList<>();

    // 活动
    addPromotionSection(ret, model);

    // 优惠券
    addCouponSection(ret, model);

    // 车源
    addCarSection(ret, model);

    // The sort is stable, so equal priorities keep the promotion, coupon, car order. Priorities
    // promotion 3, coupon 1 and car 2 give the kinds 1, 2, 0.
    Collections.sort(ret, (o1, o2) -> o1.priority - o2.priority);

    return ret;
  }

  private static void addCarSection(List<LiveSelection.SortItem> list, LiveModel model) {
    if (model != null && model.cars != null) {
      LiveSelection.SortItem item = new LiveSelection.SortItem(model.cars.priority, 2);
      list.add(item);
    }
  }

  private static void addPromotionSection(List<LiveSelection.SortItem> list, LiveModel model) {
    if (model != null && model.promitions != null) {
      LiveSelection.SortItem item = new LiveSelection.SortItem(model.promitions.priority, 0);
      list.add(item);
    }
  }

  private static void addCouponSection(List<LiveSelection.SortItem> list, LiveModel model) {
    if (model != null && model.coupons != null) {
      LiveSelection.SortItem item = new LiveSelection.SortItem(model.coupons.priority, 1);
      list.add(item);
    }
  }
}
