/*
 * Parses JSON message bodies from the live room's IM into bubble, contact and control beans, and
 * looks up a promotion, coupon or car inside a LiveModel. Every parser returns null for empty
 * input or when Gson throws, so callers handle null rather than catch. All three find methods
 * follow one rule: an empty id picks the first list entry, a given id picks the first non-null
 * entry whose id field equals it, and no match gives null.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.text.TextUtils;

import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.modules.live.bean.BaseCtrlBean;
import com.cylavik.nc.live.modules.live.bean.ContactMsgEntity;
import com.cylavik.nc.live.modules.live.bean.PushedBubble;
import com.cylavik.nc.live.network.model.LiveModel;

import common.core.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：气泡消息相关的工具类
 */
public class BubbleMsgUtils {

    public static PushedBubble parsePushedBubble(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        PushedBubble pushedBubble = null;
        try {
            // Any parse exception is printed and swallowed, leaving the null set before the try.
            pushedBubble = GsonUtil.getInstance().fromJson(content, PushedBubble.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushedBubble;
    }

    public static ContactMsgEntity parseContactMsg(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        ContactMsgEntity pushedBubble = null;
        try {
            pushedBubble = GsonUtil.getInstance().fromJson(content, ContactMsgEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushedBubble;
    }

    public static BaseCtrlBean parseCtrlBean(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        BaseCtrlBean base = null;
        try {
            base = GsonUtil.getInstance().fromJson(content, BaseCtrlBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base;
    }

    /**
     * 从liveModel中查找对应的促销信息
     *
     * @param liveModel   liveModel
     * @param promotionId promotionId
     * @return 促销信息
     */
    public static LiveModel.Promotion findPromotion(LiveModel liveModel, String promotionId) {
        // A null model, a null section or an empty list ends the lookup before any index access,
        // so get(0) below never runs on an empty list.
        if (liveModel == null || liveModel.promitions == null || Utils.isListEmpty(liveModel.promitions.list)) {
            return null;
        }

        LiveModel.Promotion promotion = null;
        if (TextUtils.isEmpty(promotionId)) {
            // The first entry is returned as is, so it may be null if the list holds null.
            promotion = liveModel.promitions.list.get(0);
        } else {
            for (LiveModel.Promotion item : liveModel.promitions.list) {
                // equals is called on promotionId, which is known to be non-empty here, so an item
                // with a null id just fails the match.
                if (item != null && promotionId.equals(item.id)) {
                    promotion = item;
                    break;
                }
            }
        }
        return promotion;
    }

    /**
     * 从liveModel中查找对应的优惠券
     *
     * @param liveModel liveModel
     * @param couponId  couponId
     * @return 优惠券
     */
    public static Coupon findCoupon(LiveModel liveModel, String couponId) {
        if (liveModel == null || liveModel.coupons == null || Utils.isListEmpty(liveModel.coupons.list)) {
            return null;
        }

        Coupon coupon = null;
        if (TextUtils.isEmpty(couponId)) {
            coupon = liveModel.coupons.list.get(0);
        } else {
            for (Coupon temp : liveModel.coupons.list) {
                // Matches on coupon_id. For a list [A with id "1", B with id "2"] and couponId
                // "2", A is skipped and B is returned.
                if (temp != null && couponId.equals(temp.coupon_id)) {
                    coupon = temp;
                    break;
                }
            }
        }
        return coupon;
    }

    /**
     * 从liveModel中查找对应的车辆信息
     *
     * @param liveModel liveModel
     * @param carId     carId
     * @return 车辆信息
     */
    public static Car findCar(LiveModel liveModel, String carId) {
        if (liveModel == null || liveModel.cars == null || Utils.isListEmpty(liveModel.cars.list)) {
            return null;
        }

        Car car = null;
        if (TextUtils.isEmpty(carId)) {
            car = liveModel.cars.list.get(0);
        } else {
            for (Car temp : liveModel.cars.list) {
                // Cars are matched by chekuanId. A non-matching id returns null rather than the
                // first car.
                if (temp != null && carId.equals(temp.chekuanId)) {
                    car = temp;
                    break;
                }
            }
        }
        return car;
    }

    /**
     * 从点赞消息JSON串中解析出点赞频率
     *
     * @param content          点赞消息
     * @param defaultThumbsUpF 默认频率
     * @return 点赞频率
     */
    public static int parseThumbsUpFreq(String content, int defaultThumbsUpF) {
        if (TextUtils.isEmpty(content)) {
            return defaultThumbsUpF;
        }

        // Stays null when the content is not valid JSON. Either way the value goes through
        // Utils.parseIntOrDefault with the caller's default.
        String thumbsUpF = null;
        try {
            // optString also returns numeric fields as text, so {"thumbsUpFreq":5} and
            // {"thumbsUpFreq":"5"} both give "5".
            thumbsUpF = new JSONObject(content).optString("thumbsUpFreq");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Utils.parseIntOrDefault(thumbsUpF, defaultThumbsUpF);
    }
}
