/*
 * Extends CompareModel with a selection number and a display title that is built from the
 * inherited state and title, then cached.
 */
package com.cylavik.nc.carcompare.modules.list.model;

import android.text.TextUtils;

import com.cylavik.nc.carcompare.modules.detail.model.CompareModel;

public class CompareItemModel extends CompareModel {
    private static final String PREFIX = "[已下架] ";
    /**
     * Values above 0 mean selected and are shown as that number, e.g. 2 gives "2"; 0 or less gives
     * "".
     */
    public int selectIndex;

    public String stateTitle;


    public boolean isSelected() {
        return selectIndex > 0;
    }

    /**
     * 是否已下架
     */
    public boolean isObtained() {
        return !TextUtils.isEmpty(state) && "1".equals(state);
    }

    public String getStateTitle() {
        // A non-empty cached title is returned as is. An empty title yields "" and is rebuilt on
        // every call. For example, state "1" with title "X5" gives PREFIX + "X5".
        if(!TextUtils.isEmpty(stateTitle)){
            return stateTitle;
        }
        if(TextUtils.isEmpty(title)){
            stateTitle = "";
        }else if(isObtained()) {
            stateTitle = PREFIX + title;
        } else {
            stateTitle = title;
        }
        return stateTitle;
    }

    public String getSelectIndex() {
        return isSelected() && selectIndex > 0 ? String.valueOf(selectIndex) : "";
    }
}
