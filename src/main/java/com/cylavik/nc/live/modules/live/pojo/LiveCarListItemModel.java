/*
 * Holds one entry of the live car list: the car, coupon and promotion shown together, plus a
 * display priority. PriorityInfo is a small pair used to rank those three sources.
 */
package com.cylavik.nc.live.modules.live.pojo;

import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.network.model.LiveModel;

public class LiveCarListItemModel {
    // 车辆信息
    public Car car;
    // 优惠券信息
    public Coupon coupon;
    // 促销信息
    public LiveModel.Promotion promotion;
    // 展示优先级
    public int priority = 0;

    /**
     * 信息源的优先级，信息源为促销/优惠券/车辆
     */
    public static class PriorityInfo {
        /**
         * Kind of source. BubblePriorityUtils sets 0 for promotion, 1 for coupon and 2 for car.
         */
        public int type;

        public int priority;

        public PriorityInfo(int priority, int type) {
            this.priority = priority;
            this.type = type;
        }
    }
}
