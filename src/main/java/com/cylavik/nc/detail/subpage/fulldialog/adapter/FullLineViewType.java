/*
 * Matches bodies whose type is 5 to the divider line layout. Because convert is empty, no body
 * data is bound and the row shows only what its layout defines.
 */
package com.cylavik.nc.detail.subpage.fulldialog.adapter;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 线条
 */

public class FullLineViewType implements ItemViewType<FullDialogModel.Body> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_full_dialog_line_layout;
    }

    @Override
    public boolean isForViewType(FullDialogModel.Body body, int position) {
        if (body == null) {
            return false;
        }
        // A null body returns false before its type is read.
        return body.type == 5;
    }

    @Override
    public void convert(ViewHolder holder, FullDialogModel.Body body, int position) {
    }
}
