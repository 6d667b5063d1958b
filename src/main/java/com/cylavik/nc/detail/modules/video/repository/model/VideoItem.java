package com.cylavik.nc.detail.modules.video.repository.model;

import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.network.model.VideoCard;

/**
 * 数据源
 */
public class VideoItem {
    // 页内下标
    public int position;
    // 是否被选中
    public boolean isSelected;
    // 视频标题
    public String title;
    // 视频简介
    public String subtitle;
    // 视频封面
    public DetailModulesModel.VideoInfo cover;
    // 视频标签
    public DetailModulesModel.CarCard videoTag;
    // 视频URL
    public String url;
    // 视频对象
    public VideoCard videoItem;
    // 视频标签文字 (VideoInfoBinding)
    public String label;
}
