/*
 * Compound view for one chooser row: it inflates a list layout, fills a four-column grid with the
 * row's options and updates each option's selectedStatus as the user taps. bindData sets the row
 * and whether several options may be picked. The click listener then either toggles one option or
 * makes the tapped option the only one selected, and tells the adapter so the labels are bound
 * again.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanItemLayoutBinding;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanListLayoutBinding;
import com.cylavik.nc.detail.widegt.customfinanceplan.adapter.FinancePlanListDecoration;
import com.cylavik.nc.detail.widegt.customfinanceplan.adapter.FinancePlanSelectAdapter;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class FinancePlanSelectView extends LinearLayout {
    private NcDetailCustomFinancePlanListLayoutBinding binding;
    private FinancePlanSelectAdapter adapter;
    private boolean multiSelect;

    public FinancePlanSelectView(Context context) {
        super(context);
        initView();
    }

    public FinancePlanSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FinancePlanSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FinancePlanSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_custom_finance_plan_list_layout, this, true);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new FinancePlanSelectAdapter(getContext());
        // The grid has 4 columns and the decoration is given the same 4. Change both together, or
        // the edge columns get the wrong gaps.
        binding.selectListRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.selectListRecycler.setAdapter(adapter);
        binding.selectListRecycler.addItemDecoration(new FinancePlanListDecoration(4, DisplayUtil.dpToPx(9.0F), DisplayUtil.dpToPx(12.0F)));
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // This local binding belongs to the tapped cell, not to the list binding held in
                // the field.
                NcDetailCustomFinancePlanItemLayoutBinding binding = (NcDetailCustomFinancePlanItemLayoutBinding) holder.getBinding();
                binding.ctvOptionLabel.toggle();
                if (multiSelect) {
                    // Multi-select stores the new checked state: tapping an unselected option sets
                    // it to 1, tapping a selected one sets it to 0, and only that cell is bound
                    // again.
                    adapter.getItems().get(position).selectedStatus = binding.ctvOptionLabel.isChecked() ? 1 : 0;
                    adapter.notifyItemChanged(position);
                } else {
                    // In single select every other option is cleared, so the whole list is bound
                    // again to unbold the old choice. With A at 1 and B at 0, tapping B gives A 0
                    // and B 1; tapping B again leaves it at 1.
                    selectOption(position);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }


        });
    }

    public void bindData(FinancePlanBean.ChoseCarRowListBean item) {
        // A null item returns early and leaves the row bound before in place.
        if (item == null) return;
        // Only 1 turns on multi-select; 0 or any other value keeps single select.
        multiSelect = item.supportMultiSelect == 1;
        binding.setChosenRow(item);
        adapter.setItems(item.options);
        adapter.notifyDataSetChanged();
    }

    private void selectOption(int position) {
        List<FinancePlanBean.OptionsBean> options = adapter.getItems();
        // Returns with no change when the list has no options; otherwise position must lie inside
        // the list.
        if (Utils.isListEmpty(options)) return;
        for (FinancePlanBean.OptionsBean option : options) {
            option.selectedStatus = 0;
        }
        options.get(position).selectedStatus = 1;
    }
}
