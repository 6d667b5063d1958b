/*
 * Turns live-room system notice messages into display pieces keyed by appearType: 1 for
 * room-entry, 2 for coupon and 3 for consult notices. For each type it supplies a suffix string, a
 * background drawable and the text read from the message JSON. buildNoticeText joins that text and
 * suffix. Any other type yields an empty suffix, a background of -1 and null text.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.bean.CommonMsgEntity;
import com.cylavik.nc.live.modules.live.bean.EnterLiveRoomMsgEntity;

import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;

/**
 * 直播间系统公告、辅助工具类
 */
public class NoticePriorityUtils {

    public static String getSuffix(int appearType) {
        if (appearType == 3) {
            return TextUtil.getString(R.string.nc_live_notice_suffix_consult);
        } else if (appearType == 2) {
            return TextUtil.getString(R.string.nc_live_notice_suffix_coupon);
        } else if (appearType == 1) {
            return TextUtil.getString(R.string.nc_live_notice_suffix_room);
        } else {
            return "";
        }
    }

    public static int getBackgroundRes(int appearType) {
        if (appearType == 3) {
            return R.drawable.nc_live_system_msg_consult_bg;
        } else if (appearType == 2) {
            return R.drawable.nc_live_system_msg_coupon_bg;
        } else if (appearType == 1) {
            return R.drawable.nc_live_system_msg_room_bg;
        } else {
            // -1 is not a valid resource id, so callers check for it before setting a background.
            return -1;
        }
    }

    @Nullable
    public static String getEntityText(int appearType,
                                       String data) {
        String text = null;
        if (appearType == 3) {
            // Types 3 and 2 share one JSON shape and both read data.content. Type 1 reads fromName
            // from a room-entry message instead.
            CommonMsgEntity consultEntity = parseCommonMsg(data);
            text = consultEntity == null || consultEntity.data == null ? null : consultEntity.data.content;
        } else if (appearType == 2) {
            CommonMsgEntity couponEntity = parseCommonMsg(data);
            text = couponEntity == null || couponEntity.data == null ? null : couponEntity.data.content;
        } else if (appearType == 1) {
            EnterLiveRoomMsgEntity enterEntity = parseEnterRoomMsg(data);
            text = enterEntity == null ? null : enterEntity.fromName;
        }
        return text;
    }

    /**
     * 构建通知展示文案
     */
    public static String buildNoticeText(int appearType, String content, boolean truncate) {
        // Null or empty content gives an empty string, so a suffix never appears without text.
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        String suffix = getSuffix(appearType);
        if (truncate) {
            // Example: content "abc" with type 0 and truncate true gives "abc..."; with type 2 the
            // coupon suffix follows the dots.
            return String.format("%s%s%s", content, "...", suffix);
        } else {
            return String.format("%s%s", content, suffix);
        }
    }


    /**
     * 解析通用消息Model
     *
     * @param data 消息json
     */
    public static CommonMsgEntity parseCommonMsg(String data) {
        try {
            // Malformed JSON is caught and yields null, so callers must check the result for null.
            return GsonUtil.getInstance().fromJson(data, CommonMsgEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析进房消息Model
     *
     * @param data 消息json
     */
    public static EnterLiveRoomMsgEntity parseEnterRoomMsg(String data) {
        try {
            return GsonUtil.getInstance().fromJson(data, EnterLiveRoomMsgEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
