package com.cylavik.nc.video.live.tx.api;

/**
 * 消息文本处理器
 */

public interface TextFormatter {

    /**
     * Format text based on given params.
     *
     * @param mode   int
     * @param params string parts
     * @return formatted string
     */
    String format(int mode, String... params);

}
