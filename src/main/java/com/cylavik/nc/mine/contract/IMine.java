package com.cylavik.nc.mine.contract;

import androidx.lifecycle.LifecycleOwner;

/**
 * VIEW类，实现LifecycleOwner接口
 */
public interface IMine extends LifecycleOwner {



}
