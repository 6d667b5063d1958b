/*
 * Binds one row's choices as a single-select list in which selectedPosition is the one source of
 * truth. convert derives each item's selected flag from that index on every bind, and a click
 * moves the index, flags the clicked item at once and tells the listener. hasItemViewTypes reads
 * the current choice back for OptionsAdapter.
 */
package com.cylavik.nc.login.choosecar.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;
import com.cylavik.nc.login.databinding.NcLoginChooseCarItemBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class ChooseCarOptionAdapter extends SingleTypeAdapter<ChooseCarModel.ChooseItem> {

    private OnOptionSelectedListener optionListener;
    /**
     * -1 or an index past the end of the list means nothing is selected; the value is 0 until
     * setSelectedPosition is called.
     */
    private int selectedPosition;

    public ChooseCarOptionAdapter(Context context) {
        super(context, R.layout.nc_login_choose_car_item);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(ViewHolder holder, ChooseCarModel.ChooseItem item, int position) {
        if (holder == null || item == null) {
            return;
        }
        NcLoginChooseCarItemBinding binding = (NcLoginChooseCarItemBinding) holder.getBinding();
        if (binding == null){
            return;
        }
        // Resetting the flag here means a rebind after the index moves clears the old item's
        // highlight.
        item.selected = position == selectedPosition;
        binding.setItem(item);
        binding.setSelected(item.selected);
        binding.setClickListener(v -> onItemClick(item, position, binding, v));
        binding.executePendingBindings();
    }

    private void onItemClick(ChooseCarModel.ChooseItem item, int position, NcLoginChooseCarItemBinding binding, View v) {
        // Tapping the item that is already selected does nothing, so the listener fires only on a
        // change.
        if (item.selected) {
            return;
        }
        updateSelection(position);
        item.selected = true;
        binding.setSelected(true);
        if (optionListener != null) {
            optionListener.onOptionSelected(item);
        }
    }

    private void updateSelection(int position) {
        if(selectedPosition > -1 && selectedPosition < items.size()){//最多同时只出现一个选中态，切换时，刷新上次的view
            ChooseCarModel.ChooseItem selectedItem = items.get(selectedPosition);
            selectedItem.selected = false;
            // Example: with index 1 selected, a tap on 2 clears item 1 and redraws all rows, and
            // by the time they rebind the index is 2.
            notifyDataSetChanged();
        }
        selectedPosition = position;
    }

    public ChooseCarModel.ChooseItem hasItemViewTypes() {
        if (selectedPosition > -1 && selectedPosition < items.size()){
            return items.get(selectedPosition);
        }
        return null;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.optionListener = listener;
    }
}
