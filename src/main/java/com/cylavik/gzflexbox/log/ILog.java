package com.cylavik.gzflexbox.log;

/**
 * Log 接口
 */
public interface ILog {

    /**
     * 是否输出log
     *
     * @param isShow
     */
    void showLog(boolean isShow);

    /**
     * 日志输出等级
     * @param tag
     * @param msg
     */
    void v(String tag, String msg);

    /**
     * d, i, w and e follow the same tag and msg rules at their own levels.
     */
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
