/*
 * Callback that receives the alert text entry a user taps in finance detail.
 */
package com.cylavik.nc.detail.subpage.financedetail;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

/**
 * 提示点击
 */

public interface AlertTextClickListener {
    void onItemClick(FinanceDetailModel.AlertTextBean alertText);
}
