/*
 * Observable state for data binding: stat lists grouped into sublists, plus a status string.
 */
package com.cylavik.nc.mine.module.minedata.viewholder;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.cylavik.nc.mine.network.model.MineDataModel;

import java.util.List;

public class MineDataViewHolder {
    /**
     * Each element is one group; adding or removing groups notifies bound observers.
     */
    public ObservableArrayList<List<MineDataModel.Stat>> statGroups = new ObservableArrayList<>();
    public ObservableField<String> status = new ObservableField<>();
}
