package com.cylavik.nc.mine.module.minedata.pojo;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.cylavik.nc.mine.network.model.MineDataModel;

import java.util.List;

/**
 * 我的数据栏的Databinding数据类
 */
public class MineDataViewHolder {
    /**
     * Each element is one displayed row, holding that row's stats in column order.
     */
    public ObservableArrayList<List<MineDataModel.Stat>> statRows = new ObservableArrayList<>();
    public ObservableField<String> status = new ObservableField<>();
}
