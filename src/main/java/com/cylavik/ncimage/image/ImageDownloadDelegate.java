package com.cylavik.ncimage.image;

import java.util.Map;

/**
 * 网络图片下载代理
 */
public interface ImageDownloadDelegate {

    /**
     * 从网络图片下载图片
     *@param url 图片url
     *@param extra 额外的参数集合
     *@param callback 回调处理体
     */
    void loadImage(String url, Map<String, Object> extra, BitmapGetCallback callback);

}
