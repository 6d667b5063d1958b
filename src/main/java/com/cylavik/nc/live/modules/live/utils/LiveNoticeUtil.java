/*
 * Maps a live-room system notice type to its text suffix and its background drawable, and extracts
 * the display name from the notice's JSON content. Types 2 and 3 carry a NicknameMessage and type
 * 1 a SenderInfo. Any other type gets an empty suffix, a -1 background and a null name.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.text.TextUtils;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.model.NicknameMessage;
import com.cylavik.nc.live.modules.live.model.SenderInfo;
import common.core.utils.GsonUtils;
import common.core.utils.StringUtils;

public class LiveNoticeUtil {
    public static String getNoticeSuffix(int type) {
        if (type == 3) {
            return StringUtils.getString4(R.string.nc_live_notice_suffix_consult);
        } else if (type == 2) {
            return StringUtils.getString4(R.string.nc_live_notice_suffix_coupon);
        } else if (type == 1) {
            return StringUtils.getString4(R.string.nc_live_notice_suffix_room);
        }

        return "";
    }

    public static int getSystemMsgBackground(int type) {
        if (type == 3) {
            // 留资消息框
            return R.drawable.nc_live_system_msg_consult_bg;
        } else if (type == 2) {
            // 优惠券消息框
            return R.drawable.nc_live_system_msg_coupon_bg;
        } else if (type == 1) {
            // 直播间进入消息框
            return R.drawable.nc_live_system_msg_room_bg;
        }

        // -1 is not a valid drawable id, so callers have to check for it before using the result
        // as a resource.
        return -1;
    }

    /**
     * 获取系统公告信息
     */
    public static String getNoticeContent(int type, String content) {
        // Coupon and consult notices share the nickname format; null comes back when parsing fails
        // or the data block is missing.
        if (type == 3 || type == 2) {
            NicknameMessage consultMessage = parseConsultInfo(content);
            if (consultMessage != null && consultMessage.data != null) {
                return consultMessage.data.nickname;
            }
        } else if (type == 1) {
            // 进房消息
            SenderInfo roomSender = parseRoomInfo(content);
            if (roomSender != null) {
                return roomSender.fromName;
            }
        }

        return null;
    }

    public static String buildNoticeText(int type, String content, boolean hasMore) {
        // Null or empty content yields "" with no suffix at all.
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        String suffix = getNoticeSuffix(type);
        if (!hasMore) {
            return String.format("%s%s", content, suffix);
        } else {
            // For example, content "Amy" with hasMore true and type 1 gives "Amy..." followed by
            // the room suffix.
            return String.format("%s%s%s", content, "...", suffix);
        }
    }

    public static NicknameMessage parseConsultInfo(String content) {
        try {
            // Parse errors are printed and swallowed, so malformed JSON comes back as null instead
            // of throwing; the same holds in parseRoomInfo.
            return GsonUtils.getInstance().fromJson(content, NicknameMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static SenderInfo parseRoomInfo(String content) {
        try {
            return GsonUtils.getInstance().fromJson(content, SenderInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
