/*
 * Binds plain strings into the combo content item layout, showing "--" for any null or empty
 * string. Callers fill it through setFirstFive, which always hands the base adapter exactly five
 * entries, padding short or null lists with "--" and dropping anything past the fifth.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.ItemComboContentBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComboItemContentAdapter extends SingleTypeAdapter<String> {
    public ComboItemContentAdapter(Context context) {
        super(context, R.layout.nc_detail_item_combo_content);
    }

    @Override
    protected void convert(ViewHolder holder, String objT, int position) {
        if (holder == null || holder.getBinding() == null) {
            return;
        }

        if (TextUtils.isEmpty(objT)) {
            objT = "--";
        }

        ItemComboContentBinding binding = (ItemComboContentBinding) holder.getBinding();
        binding.setContent(objT);
        // Applies the bound text at once rather than on a later frame, so a recycled row does not
        // briefly show its old value.
        holder.getBinding().executePendingBindings();
    }

    /**
     * 固定显示五项，不足的用"--"补齐
     */
    public void setFirstFive(List<String> list) {
        int listSize = 0;

        if (!Utils.isEmpty(list)) {
            listSize = list.size();
        }

        int maxSize = 5;
        List<String> temp = new ArrayList<>();
        for (int i = 0; i < maxSize; i++) {
            // Example: a list of 3 fills indices 0 to 2 from the list and 3 to 4 with "--", and a
            // list of 7 keeps only its first five.
            if (listSize <= i) {
                temp.add("--");
            } else {
                temp.add(list.get(i));
            }
        }

        setData(temp);
    }
}
