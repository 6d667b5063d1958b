/*
 * Callback interface with one no-argument method, fired on a fold click.
 */
package com.cylavik.nc.search.widget.labelsview.listener;

public interface OnFoldClickListener {

    void onFoldClick();

}
