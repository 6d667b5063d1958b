package com.cylavik.im.livechat.utils;

/**
 * The older live chat's JSON helper: hands on to the IM library's
 * {@link com.cylavik.im.model.utils.GsonUtil}.
 */
public final class GsonUtil {

    private GsonUtil() {
    }

    public static <T> T toBean(String json, Class<T> type) {
        return com.cylavik.im.model.utils.GsonUtil.getInstance().toBean(json, type);
    }
}
