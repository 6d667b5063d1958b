/*
 * Callback that SalesmanView invokes with the action URL when its info area is tapped and no
 * controller is set.
 */
package com.cylavik.nc.core.widget.salesmanview;

public interface OnSalesmanClickedListener {
    void onSalesmanClicked(String url);
}
