/*
 * Holds the screen status as an observable int, starting at 3, that data-binding layouts observe
 * through getStatus.
 */
package com.cylavik.nc.weex.viewmodel;

import androidx.databinding.ObservableInt;

import common.core.mvvm.components.IViewModel;

/**
 * 数据交互的单向输出流
 * 业务逻辑处理的数据，保持于此Model
 */
public class WeexViewModel implements IViewModel {

    private ObservableInt status = new ObservableInt(3);

    public ObservableInt getStatus() {
        return status;
    }
}
