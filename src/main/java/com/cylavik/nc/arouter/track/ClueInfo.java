/*
 * Immutable holder for reported clue data, built either directly or from a Record through
 * fromModel.
 */
package com.cylavik.nc.arouter.track;

import common.core.model.Record;

/**
 * 上报线索的信息
 */
public class ClueInfo {
    /**
     * 线索状态码
     */
    public final int code;
    /**
     * 线索标题
     */
    public final String title;
    /**
     * 线索副标题
     */
    public final String subtitle;
    /**
     * 线索内容
     */
    public final String content;
    /**
     * 线索跳转链接。
     */
    public final String url;

    /**
     * The default uses code 0 and empty strings, so none of its fields is null.
     */
    public ClueInfo() {
        this.code = 0;
        this.title = "";
        this.subtitle = "";
        this.content = "";
        this.url = "";
    }

    public ClueInfo(int code, String title, String subtitle, String content, String url) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.url = url;
    }

    public static ClueInfo fromModel(Record model) {
        if (model != null) {
            // The Record's summary maps to content and its detail to url; a null model yields the
            // empty default instead of null.
            return new ClueInfo(model.code, model.title, model.subtitle, model.summary, model.detail);
        } else {
            return new ClueInfo();
        }
    }
}
