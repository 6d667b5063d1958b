/*
 * Carries the outcome of a video load. The private constructor means results come only from the
 * factories. state is 0 for data (a detail or a list), 1 for an error with code and message, and 2
 * for empty. Every factory copies type unchanged.
 */
package com.cylavik.nc.detail.modules.video.model.entity;

import com.cylavik.nc.detail.network.model.VideoDetailModel;

import java.util.List;

public class VideoResult {

    public int type;
    public int state;
    public int errorCode;
    public String errorMessage;
    public VideoDetailModel detail;
    public List<VideoItemEntity> items;
    public int total;

    private VideoResult() {
    }

    public static VideoResult createDetailResult(int type, VideoDetailModel detail, List<VideoItemEntity> items) {
        VideoResult result = new VideoResult();
        result.type = type;
        result.state = 0;
        result.detail = detail;
        result.items = items;
        return result;
    }

    public static VideoResult createListResult(int type, int total, List<VideoItemEntity> items) {
        VideoResult result = new VideoResult();
        result.type = type;
        result.state = 0;
        // List results leave detail null and carry total, while detail results leave total at 0.
        result.detail = null;
        result.total = total;
        result.items = items;
        return result;
    }

    public static VideoResult createErrorResult(int type, int errorCode, String errorMessage) {
        VideoResult result = new VideoResult();
        result.type = type;
        // Error results carry no items or detail, only errorCode and errorMessage.
        result.state = 1;
        result.errorCode = errorCode;
        result.errorMessage = errorMessage;
        return result;
    }

    public static VideoResult createEmptyResult(int type) {
        VideoResult result = new VideoResult();
        result.type = type;
        // Empty results set only type and state; every other field keeps its default.
        result.state = 2;
        return result;
    }
}
