/*
 * Lists information entries by type but never reports more than two rows.
 */
package com.cylavik.nc.detail.modulesrevision.information.view;

import android.content.Context;

import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class InformationAdapter extends MultiTypeAdapter<InformationModel.InfoList> {
    public InformationAdapter(Context context) {
        super(context);
    }

    /**
     * Only the count is capped, so entries after the second are kept but never shown. Five entries
     * give 2, one gives 1, and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        if(getItems() == null){
            return 0;
        }
        // 只显示2个item
        if (getItems().size() > 2) {
            return 2;
        }
        return getItems().size();
    }
}
