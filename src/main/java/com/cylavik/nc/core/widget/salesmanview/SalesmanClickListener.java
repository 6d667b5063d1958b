/*
 * Interface through which a salesman click hands its url to the listener.
 */
package com.cylavik.nc.core.widget.salesmanview;

public interface SalesmanClickListener {

    void OnSalesmanClicked(String url);

}
