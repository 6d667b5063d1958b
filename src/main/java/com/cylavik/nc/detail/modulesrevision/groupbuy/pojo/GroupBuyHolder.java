/*
 * Static observable group-buy count and status shared process-wide, both starting at -1.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.pojo;

import androidx.databinding.ObservableInt;

public class GroupBuyHolder {
    public static ObservableInt groupBuyCount = new ObservableInt(-1);
    public static ObservableInt groupBuyStatus = new ObservableInt(-1);

}
