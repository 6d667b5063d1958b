/*
 * Callback that receives the action URL when extra payment details are tapped.
 */
package com.cylavik.nc.detail.subpage.financedetail;

public interface PayExtraDetailsListener {
    void onPayExtraDetailsClicked(String actionUrl);
}
