/*
 * Wraps a video list response as one of three outcomes, success, error or empty, tagged by an int
 * type. Instances come only from the static factories, and each factory sets type plus only the
 * fields that outcome uses.
 */
package com.cylavik.nc.detail.modules.videolist.model.repository;

import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;

/**
 * 车型视频 ViewModel层 数据流对象封装
 *
 */

public class VideoListResult {
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_EMPTY = 2;

    /**
     * Check type first: data is set only for TYPE_SUCCESS, and code and message only for
     * TYPE_ERROR; otherwise they keep defaults of null or 0.
     */
    public int type;
    public int code;
    public String message;
    public VideoListPageModel data;

    /**
     * Private so that no instance exists without a type chosen by a factory.
     */
    private VideoListResult() {
    }

    public static VideoListResult success(VideoListPageModel data) {
        VideoListResult result = new VideoListResult();
        result.type = TYPE_SUCCESS;
        result.data = data;
        return result;
    }

    public static VideoListResult error(int code, String message) {
        VideoListResult result = new VideoListResult();
        result.type = TYPE_ERROR;
        result.code = code;
        result.message = message;
        return result;
    }

    public static VideoListResult empty() {
        VideoListResult result = new VideoListResult();
        result.type = TYPE_EMPTY;
        return result;
    }


}
