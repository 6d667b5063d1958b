/*
 * Holds the observable fields a finance detail screen binds to: a load status, the list of alert
 * texts and two text strings. The fields are public and observable, so bindings pick up each
 * change.
 */
package com.cylavik.nc.detail.subpage.financedetail.state;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

/**
 * 金融详情状态
 */

public class FinanceDetailViewState {
    public StatusObservableModel status = new StatusObservableModel();
    public ObservableArrayList<FinanceDetailModel.AlertTextBean> alertTexts = new ObservableArrayList<>();
    public ObservableField<String> primaryText = new ObservableField<>();
    public ObservableField<String> secondaryText = new ObservableField<>();
}
