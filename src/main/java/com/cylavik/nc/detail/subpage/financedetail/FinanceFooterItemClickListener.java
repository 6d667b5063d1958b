/*
 * Hands over the single alert text entry that was clicked.
 */
package com.cylavik.nc.detail.subpage.financedetail;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

public interface FinanceFooterItemClickListener {
    void onItemClick(FinanceDetailModel.AlertTextBean alertTextBean);
}
