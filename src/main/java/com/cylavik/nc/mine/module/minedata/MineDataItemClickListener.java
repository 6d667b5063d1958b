package com.cylavik.nc.mine.module.minedata;

import com.cylavik.nc.mine.network.model.MineDataModel;

/**
 * 我的数据栏点击事件监听
 */
public interface MineDataItemClickListener {
    /**
     * Receives the tapped stat, with mRow and mColumn already set by showList.
     */
    void click(MineDataModel.Stat stat);
}
