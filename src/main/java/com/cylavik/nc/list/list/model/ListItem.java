/*
 * Row model for the list adapter. type picks the delegate: 0, 1 and 5 are car rows, 2 is the
 * want-car empty row, 7 a divider and 8 a coupon row. The other fields carry the data each row
 * type reads.
 */
package com.cylavik.nc.list.list.model;

import com.cylavik.nc.core.network.model.AdImage;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.util.CommonUtils;

import java.util.List;

public class ListItem {
    public CarSummary car;
    public AdImage info;
    /**
     * Defaults to 2, so an item whose type is never set renders as the want-car empty row.
     */
    public int type = 2;
    public WantCarForm form;
    public int style = 17;
    public String title;
    public int position;
    private int spanSize;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Stops at the first item whose type matches and returns true; returns false when
     * CommonUtils.isEmpty reports the list empty or no item matches.
     */
    public static boolean hasType(List<ListItem> data, int type) {
        if (CommonUtils.isEmpty(data)) {
            return false;
        }
        for (ListItem item : data) {
            if (item.type == type) {
                return true;
            }
        }
        return false;
    }
}
