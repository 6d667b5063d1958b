package com.cylavik.nc.detail.subpage.financedetailimprove.listener;

import android.view.View;

/**
 * Clicks on one finance item are reported here along with the clicked item's index.
 */
public interface OnFinanceItemClickedListener {

    /**
     * model 的item点击回调
     *
     * @param view       点击的view
     * @param itemIndex  点击的index
     */
    void onFinanceItemClicked(View view, int itemIndex);
}
