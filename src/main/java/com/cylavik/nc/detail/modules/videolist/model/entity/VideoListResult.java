/*
 * Carries the outcome of a video list load in one of three shapes, one per static factory, told
 * apart by status.
 */
package com.cylavik.nc.detail.modules.videolist.model.entity;

import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;

/**
 * 视频列表页面数据返回对象
 *
 */
public class VideoListResult {


    /**
     * 状态：0 成功，1 失败，2 没有更多数据
     */
    public int status;

    /**
     * 错误码
     */
    public int errorCode;
    /**
     * 错误信息
     */
    public String errorMessage;


    /**
     * 页面数据
     */
    public VideoListPageModel pageModel;
    /**
     * Private, so every result comes from a factory that sets status together with the matching
     * fields.
     */
    private VideoListResult() {

    }

    /**
     * errorCode stays 0 and errorMessage stays null.
     */
    public static VideoListResult success(VideoListPageModel pageModel) {
        VideoListResult result = new VideoListResult();
        result.status = 0;
        result.pageModel = pageModel;
        return result;
    }

    public static VideoListResult error(int errorCode, String msg) {
        VideoListResult result = new VideoListResult();
        result.status = 1;
        result.errorCode = errorCode;
        result.errorMessage = msg;
        return result;
    }

    /**
     * Only status is set, so pageModel is null; the fragment responds by showing the end footer.
     */
    public static VideoListResult end() {
        VideoListResult result = new VideoListResult();
        result.status = 2;
        return result;
    }
}
