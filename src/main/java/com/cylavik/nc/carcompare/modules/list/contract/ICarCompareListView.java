/*
 * Callbacks for refreshing all rows or one changed or removed row, and for toggling submit.
 */
package com.cylavik.nc.carcompare.modules.list.contract;

public interface ICarCompareListView {

    void notifyDataSetChanged();

    void notifyItemChanged(int position);

    void notifyItemRemoved(int position);

    void setSubmitEnabled(boolean enabled);
}
