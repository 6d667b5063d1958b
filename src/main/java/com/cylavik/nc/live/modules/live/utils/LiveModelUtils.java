/*
 * Turns the extra JSON strings of live messages into model objects with Gson, and looks up a
 * promotion, coupon or car in a LiveModel by id. Each parser returns null (or the given default)
 * on empty input, and prints and swallows parse errors, so callers only need a null check. The
 * three find methods share one shape: a missing model or an empty list gives null, an empty id
 * gives the first entry, and any other id gives the first non-null match.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.text.TextUtils;

import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.live.modules.live.model.BaseLiveMessage;
import com.cylavik.nc.live.modules.live.model.GoodsMessage;
import com.cylavik.nc.live.modules.live.model.WechatPopupMessage;
import com.cylavik.nc.live.network.model.LiveModel;

import common.core.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveModelUtils {
  /**
   * Empty or null extra returns null before Gson runs; malformed JSON is caught and printed, which
   * also leaves null.
   */
  public static GoodsMessage parseAnchorJson(String extra) {
    if (TextUtils.isEmpty(extra)) {
      return null;
    }

    GoodsMessage ret = null;
    try {
      ret = GsonUtils.getInstance().fromJson(extra, GoodsMessage.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * Same null-on-empty and null-on-error rules as parseAnchorJson, for the WechatPopupMessage
   * shape.
   */
  public static WechatPopupMessage parseInfoJson(String extra) {
    if (TextUtils.isEmpty(extra)) {
      return null;
    }

    WechatPopupMessage ret = null;
    try {
      ret = GsonUtils.getInstance().fromJson(extra, WechatPopupMessage.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * Same rules again; Gson fills only the fields that BaseLiveMessage declares.
   */
  public static BaseLiveMessage parseExtraJson(String extra) {
    if (TextUtils.isEmpty(extra)) {
      return null;
    }

    BaseLiveMessage ret = null;
    try {
      ret = GsonUtils.getInstance().fromJson(extra, BaseLiveMessage.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * With an empty id, the first entry is returned, and that entry may be null. Otherwise returns
   * the first non-null item whose id equals id, or null.
   */
  public static LiveModel.Promotion findPromotion(LiveModel model, String id) {
    if (model != null
        && model.promitions != null
        && !CommonUtils.isEmpty(model.promitions.list)) {
      if (TextUtils.isEmpty(id)) {
        return model.promitions.list.get(0);
      }

      for (LiveModel.Promotion item : model.promitions.list) {
        if (item != null && id.equals(item.id)) {
          return item;
        }
      }
    }
    return null;
  }

  /**
   * Matches on coupon_id. With id "c2" and the list [null, c1, c2], the null is skipped and c2 is
   * returned, while an empty id returns the first entry even when it is null.
   */
  public static Coupon findCoupon(LiveModel model, String id) {
    if (model != null
        && model.coupons != null
        && !CommonUtils.isEmpty(model.coupons.list)) {
      if (TextUtils.isEmpty(id)) {
        return model.coupons.list.get(0);
      }

      for (Coupon coupon : model.coupons.list) {
        if (coupon != null && id.equals(coupon.coupon_id)) {
          return coupon;
        }
      }
    }
    return null;
  }

  /**
   * Matches on chekuanId, with the same first-entry rule for an empty id.
   */
  public static Car findCar(LiveModel model, String id) {
    if (model != null
        && model.cars != null
        && !CommonUtils.isEmpty(model.cars.list)) {
      if (TextUtils.isEmpty(id)) {
        return model.cars.list.get(0);
      }

      for (Car car : model.cars.list) {
        if (car != null && id.equals(car.chekuanId)) {
          return car;
        }
      }
    }
    return null;
  }

  /**
   * 解析点赞频率 thumbsUpFreq，失败时返回默认值
   */
  public static int parseThumbsUpFreq(String extra, int defValue) {
    if (TextUtils.isEmpty(extra)) {
      return defValue;
    }

    int ret = defValue;
    String freq = null;

    // A missing key makes optString return "", and malformed JSON leaves freq null; both reach
    // parseIntOrDefault along with defValue. A numeric value such as {"thumbsUpFreq":500} is read
    // as the string "500".
    try {
      JSONObject jsonObject = new JSONObject(extra);
      freq = jsonObject.optString("thumbsUpFreq");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    ret = CommonUtils.parseIntOrDefault(freq, defValue);
    return ret;
  }
}
