package com.cylavik.im.livepull.utils;

import com.tencent.mars.xlog.Log;

/**
 * 回放播放的日志，经 SDK 的日志输出。
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
