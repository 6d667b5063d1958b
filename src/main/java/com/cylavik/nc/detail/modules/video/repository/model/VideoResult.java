/*
 * Carries one module's load outcome in a single object whose status marks success, failure or
 * loading. The private constructor leaves the four factories as the only way in: ofDetail and
 * ofCount give status 0, ofError gives status 1 with a code and message, and ofType gives status 2
 * with only the type.
 */
package com.cylavik.nc.detail.modules.video.repository.model;

import com.cylavik.nc.detail.network.model.DetailModulesModel;

import java.util.List;

/**
 * 请求结果
 */
public class VideoResult {
    // 模块ID
    public int type;
    // 请求状态: 0 成功, 1 失败, 2 加载中
    public int status;
    // 错误码
    public int errorCode;
    // 错误信息
    public String errorMessage;
    // 模块Detail结果
    public DetailModulesModel detail;
    // 视频列表数据源
    public List<VideoItem> items;
    // 视频数量
    public int count;

    private VideoResult() {}

    public static VideoResult ofDetail(int type, DetailModulesModel detail, List<VideoItem> items) {
        VideoResult result = new VideoResult();
        result.type = type;
        result.status = 0;
        result.detail = detail;
        result.items = items;
        return result;
    }
    public static VideoResult ofCount(int type, int count, List<VideoItem> items) {
        VideoResult result = new VideoResult();
        result.type = type;
        result.status = 0;
        // Detail is cleared here so a count result differs from a detail result by detail being
        // null.
        result.detail = null;
        result.count = count;
        result.items = items;
        return result;
    }

    public static VideoResult ofError(int type, int errorCode, String errorMessage) {
        VideoResult result = new VideoResult();
        result.type = type;
        result.status = 1;
        result.errorCode = errorCode;
        result.errorMessage = errorMessage;
        return result;
    }

    /**
     * Every field but type and status keeps its Java default: null references and zero numbers.
     */
    public static VideoResult ofType(int type) {
        VideoResult result = new VideoResult();
        result.type = type;
        result.status = 2;
        return result;
    }
}
