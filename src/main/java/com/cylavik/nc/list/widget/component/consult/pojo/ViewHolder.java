package com.cylavik.nc.list.widget.component.consult.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.user.model.EntranceModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

/**
 * 视图上的所有数据
 */
public class ViewHolder {
    public final ObservableField<String> phone = new ObservableField<>();  // 手机
    public final ObservableBoolean phoneValid = new ObservableBoolean();  // 提交按钮是否可用
    /**
     * Results for the view to observe. ConsultView watches submitResource to toast and close the
     * page on status 0.
     */
    public final ObservableField<Resource<EntranceModel>> entranceResource = new ObservableField<>();
    public final ObservableField<Resource<CommonModel>> submitResource = new ObservableField<>();
}
