package com.cylavik.nc.video.vod.config;

/**
 * 普通点播 - 事件参数
 *
 */
public class GZVodConstants {

    /**
     * GZVodPlayerDelegate sends 100 to 104 from setUrl, pause, start (resume), stop and seekTo,
     * and sends 20 when setUrl fails.
     */
    public static final class Event {
        /**
         * 状态事件：需要转换为上抛的上抛事件
         */
        public final static int[] statusEvents = new int[] {
                100, 101, 102, 103, 104
        };
        /**
         * 错误事件：需要转换为上抛的上抛事件
         */
        public final static int[] errorEvents = new int[] {
                10, 11, 12, 13, 14, 15, 20, 21, 24, 25
        };
    }
}
