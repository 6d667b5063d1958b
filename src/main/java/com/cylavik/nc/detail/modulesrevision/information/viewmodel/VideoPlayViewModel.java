package com.cylavik.nc.detail.modulesrevision.information.viewmodel;

import common.core.mvvm.components.IViewModel;

/**
 * @description 视频播放模块
 */
public class VideoPlayViewModel implements IViewModel {
}
