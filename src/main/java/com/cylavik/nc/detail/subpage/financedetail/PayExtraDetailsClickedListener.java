/*
 * Reports a click on extra payment details by group id.
 */
package com.cylavik.nc.detail.subpage.financedetail;

public interface PayExtraDetailsClickedListener {
    void onPayExtraDetailsClicked(String groupId);
}
