/*
 * Callback for a tapped finance plan item, passing the item and its list position.
 */
package com.cylavik.nc.detail.subpage.financedetail;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

/**
 * 金融详情点击事件
 */

public interface FinanceItemClickListener {
    void onFinanceItemClick(FinanceDetailModel.PlanItemBean planItemBean,int position);
}
