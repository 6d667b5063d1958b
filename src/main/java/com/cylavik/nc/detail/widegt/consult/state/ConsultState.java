/*
 * Observable fields shared by the consult view and its view model. The text fields hold default
 * display strings that setConsultParams replaces.
 */
package com.cylavik.nc.detail.widegt.consult.state;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cylavik.nc.core.network.model.CluePlatformModel;

import common.core.mvvm.viewmodel.Resource;

public class ConsultState {

    public final ObservableField<String> phone = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>("免费预约咨询");

    public final ObservableField<String> buttonText = new ObservableField<>("立即预约");

    public final ObservableField<String> placeholder = new ObservableField<>("请输入手机号");

    public final ObservableField<String> content = new ObservableField<>("留手机号享购车顾问一对一服务");

    /**
     * The empty default is replaced by the returned link after a successful submit, and that link
     * is read when the result arrives.
     */
    public final ObservableField<String> jumpUrl = new ObservableField<>("");

    //提交按钮是否可用
    public final ObservableBoolean submitEnabled = new ObservableBoolean();

    //提交成功后置为true
    public final ObservableBoolean commitPending = new ObservableBoolean(false);

    // 是否展示门店和手机
    public final ObservableBoolean showShopAndPhone = new ObservableBoolean(false);

    // 提交结果
    public final ObservableField<Resource<CluePlatformModel>> submitResult = new ObservableField<>();
}
