/*
 * Shows a package's description lines as a fixed block of five rows, putting "--" in place of
 * missing or empty text.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemComboContentBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComboItemContentAdapter extends SingleTypeAdapter<String>{

    public ComboItemContentAdapter(Context context) {
        super(context, R.layout.nc_detail_item_combo_content);
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        if (holder == null || holder.getBinding() == null) {
            return;
        }
        // Null or empty lines from the data show as "--", matching the padding rows.
        if (TextUtils.isEmpty(s)) {
            s = "--";
        }
        ((NcDetailItemComboContentBinding)holder.getBinding()).setContent(s);
        holder.getBinding().executePendingBindings();
    }

    /**
     * Copies at most the first five entries into a new list. A null or empty list gives five "--";
     * three lines give those three plus two "--"; eight lines give only the first five. The passed
     * list is not modified.
     */
    public void addItems(List<String> data) {
        int contentSize = 0;
        if (!Utils.isListEmpty(data)) {
            contentSize = data.size();
        }
        // Always show a fixed number of lines, padding missing ones with "--"
        int finalCount = 5;
        List<String> tempData =  new ArrayList<>();
        for (int i = 0; i < finalCount; i++) {
            if (contentSize > i) {
                tempData.add(data.get(i));
            } else {
                tempData.add("--");
            }
        }
        setItems(tempData);
    }
}
