package com.cylavik.nc.video.vod.config;

/**
 * Callers read these arrays by position, for example eventCodes[6] for a failed play, so inserting
 * or reordering entries changes which code every caller sends.
 */
public class VodEventCodes {
    public static final class Codes{
        // UI行为编码
        public static final int[] actionCodes = {
                100, // 开始播放
                101, // 暂停播放
                102, // 恢复播放
                103, // 停止播放
                104  // 播放进度偏移
        };

        // 事件回调编码
        public static final int[] eventCodes = {
                10,
                11, // 准备完成
                12, // 开始播放
                13, // 加载中
                14, // 加载结束
                15, // 播放结束
                20, // 播放失败
                21, // 播放警告
                24, // 首帧渲染
                25
        };
    }

}
