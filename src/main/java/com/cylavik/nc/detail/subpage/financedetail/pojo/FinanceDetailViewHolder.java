/*
 * Observable state for the finance detail screen's data binding: page status, a list of alert text
 * entries, header and footer strings, and the package area title.
 */
package com.cylavik.nc.detail.subpage.financedetail.pojo;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

public class FinanceDetailViewHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableArrayList<FinanceDetailModel.AlertTextBean> alertTexts = new ObservableArrayList<>();
    public ObservableField<String> headerText = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    // 精品套餐区的标题
    public ObservableField<String> packageTitle = new ObservableField<>();
}
