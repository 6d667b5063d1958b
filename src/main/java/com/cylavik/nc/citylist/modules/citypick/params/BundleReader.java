package com.cylavik.nc.citylist.modules.citypick.params;

import android.os.Bundle;

/**
 * 封装参数
 */
public interface BundleReader {

    /**
     * 读取参数
     * @param bundle 页面参数
     */
    void loadFrom(Bundle bundle);
}
