package com.cylavik.nc.detail.modules.configdetail.model;

import com.cylavik.nc.core.databinding.StatusObservableModel;

/**
 * 配置页状态
 */
public class ConfigDetailStatus {

    //页面状态，通过该属性控制页面显示加载中，加载失败等状态
    public StatusObservableModel statusModel = new StatusObservableModel();

}
