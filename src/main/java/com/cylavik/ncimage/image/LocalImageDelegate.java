package com.cylavik.ncimage.image;

import java.util.Map;

/**
 * 本地图片加载代理
 */
public interface LocalImageDelegate {

    /**
     * 加载本地图片
     *@param name 图片name
     *@param extra 额外的参数集合
     *@param callback 回调处理体
     */
    void loadImage(String name, Map<String, Object> extra, BitmapGetCallback callback);

}
