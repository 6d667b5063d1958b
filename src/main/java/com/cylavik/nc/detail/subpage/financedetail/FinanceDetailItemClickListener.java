/*
 * Reports a tap on a whole finance plan row with the plan and its position.
 */
package com.cylavik.nc.detail.subpage.financedetail;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

public interface FinanceDetailItemClickListener {
    void onFinanceItemClick(FinanceDetailModel.PlanItemBean planItemBean, int position);
}
