/*
 * Callback that receives the MineDataModel.Stat item the user clicked.
 */
package com.cylavik.nc.mine.module.minedata;

import com.cylavik.nc.mine.network.model.MineDataModel;

public interface MineDataItemListener {
    void click(MineDataModel.Stat item);
}
