/*
 * Holds the observable state that the consult layouts bind to. This covers the title, subtitle,
 * hint and button text, the phone and store search inputs, the submit, store and login flags, and
 * the clue request result. Every field is final, so bound layouts keep the same holder objects and
 * only their contents change through set().
 */
package com.cylavik.nc.detail.widegt.consult.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.CluePlatformModel;

import common.core.mvvm.viewmodel.Resource;

public class ViewHolder {
    public final ObservableField<String> phoneInput = new ObservableField<>(); // 手机号输入数据绑定

    public final ObservableField<String> titleText = new ObservableField<>("\u514d\u8d39\u9884\u7ea6\u54a8\u8be2"); // 标题

    public final ObservableField<String> buttonText = new ObservableField<>("\u7acb\u5373\u9884\u7ea6"); // 按钮

    public final ObservableField<String> phoneHint = new ObservableField<>("\u8bf7\u8f93\u5165\u624b\u673a\u53f7"); // 输入框提示

    public final ObservableField<String> subtitleText = new ObservableField<>("\u7559\u624b\u673a\u53f7\u4eab\u8d2d\u8f66\u987e\u95ee\u4e00\u5bf9\u4e00\u670d\u52a1"); // 副标题

    public final ObservableField<String> inputValue = new ObservableField<>(""); // 门店搜索框绑定value

    /**
     * Both consult views run submitConsult on a button tap only while this is true.
     */
    public final ObservableBoolean isSubmitting = new ObservableBoolean(); // 按钮是否可以点击

    public final ObservableBoolean isPhoneRequired = new ObservableBoolean(false); // 门店必填

    /**
     * When a user is not logged in and this is false, both views call resetAndFocus instead of
     * submitting; true lets a logged-out user reach the submit check.
     */
    public final ObservableBoolean isLoggedInRequired = new ObservableBoolean(false); // 是否登录

    public final ObservableField<Resource<CluePlatformModel>> clueResource = new ObservableField<>(); //线索接口返回
}
