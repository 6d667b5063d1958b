/*
 * Callback receiving the tapped view and its adapter position.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.listener;

import android.view.View;

public interface FinanceItemClickListener {

    void onFinanceItemClicked(View view, int position);
}
