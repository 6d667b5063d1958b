/*
 * Ranks the three sections of a LiveModel (promotion, coupon and car) by the priority number each
 * section carries. Each present section adds one PriorityInfo tagged with its type, and the list
 * is then sorted ascending, so a lower number comes first.
 */
package com.cylavik.nc.live.modules.live.utils;

import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;
import com.cylavik.nc.live.network.model.LiveModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description：获取服务端下发的3个信息--车辆、优惠券、促销--的优先级排序
 */
public class BubblePriorityUtils {

    /**
     * 排序
     *
     * @param liveModel 服务端下发的直播间信息
     * @return 信息的优先级排序列表
     */
    public static List<LiveCarListItemModel.PriorityInfo> sortPriorities(LiveModel liveModel) {
        List<LiveCarListItemModel.PriorityInfo> priorityList = new ArrayList<>();
        // 构建信息优先级列表
        addPromotionPriority(priorityList, liveModel);
        addCouponPriority(priorityList, liveModel);
        addCarPriority(priorityList, liveModel);

        // 根据优先级数字大小升序排序
        Collections.sort(priorityList, (o1, o2) -> compareByPriority(o1, o2));

        return priorityList;
    }

    private static int compareByPriority(LiveCarListItemModel.PriorityInfo o1, LiveCarListItemModel.PriorityInfo o2) {
        return o1.priority - o2.priority;
    }

    /**
     * 获取车辆的优先级
     *
     * @param priorityList 优先级列表
     * @param liveModel    liveModel
     */
    private static void addCarPriority(List<LiveCarListItemModel.PriorityInfo> priorityList, LiveModel liveModel) {
        // A null model or a missing section adds nothing, so the result can hold fewer than three
        // entries, or none.
        if (liveModel == null || liveModel.cars == null) {
            return;
        }
        // Type 2 marks the car section; promotion uses 0 and coupon uses 1.
        priorityList.add(new LiveCarListItemModel.PriorityInfo(liveModel.cars.priority, 2));
    }

    /**
     * 获取促销的优先级
     *
     * @param priorityList 优先级列表
     * @param liveModel    liveModel
     */
    private static void addPromotionPriority(List<LiveCarListItemModel.PriorityInfo> priorityList, LiveModel liveModel) {
        if (liveModel == null || liveModel.promitions == null) {
            return;
        }
        priorityList.add(new LiveCarListItemModel.PriorityInfo(liveModel.promitions.priority, 0));
    }

    /**
     * 获取优惠券的优先级
     *
     * @param priorityList 优先级列表
     * @param liveModel    liveModel
     */
    private static void addCouponPriority(List<LiveCarListItemModel.PriorityInfo> priorityList, LiveModel liveModel) {
        if (liveModel == null || liveModel.coupons == null) {
            return;
        }
        priorityList.add(new LiveCarListItemModel.PriorityInfo(liveModel.coupons.priority, 1));
    }

}
