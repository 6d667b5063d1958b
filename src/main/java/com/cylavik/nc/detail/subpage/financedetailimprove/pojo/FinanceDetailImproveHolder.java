/*
 * Bindable state for the finance detail page: a load status model plus observable title and
 * subtitle strings that bound views follow.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.pojo;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class FinanceDetailImproveHolder {
    public StatusObservableModel status = new StatusObservableModel();

    // title
    public ObservableField<String> title = new ObservableField<>();

    // 错误页的副标题，某些错误码时显示服务端的提示
    public ObservableField<String> subtitle = new ObservableField<>();
}
