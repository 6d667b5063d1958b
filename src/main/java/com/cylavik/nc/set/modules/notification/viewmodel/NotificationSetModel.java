package com.cylavik.nc.set.modules.notification.viewmodel;

import common.core.mvvm.components.ViewModelMarker;

/**
 * 推送设置二级页面
 */
public class NotificationSetModel implements ViewModelMarker {

}
