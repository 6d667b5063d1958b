/*
 * Shows search-history SCBean entries as labels. Each item inflates the shared flow-item layout,
 * binds the entry's name with the image part hidden, and passes its mti value to
 * SearchStatisticUtils.bindMti. Clicks go to the adapter's item listener with the position and
 * label.
 */
package com.cylavik.nc.search.widget.labelsview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchFlowItemBinding;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;
import com.cylavik.nc.search.widget.labelsview.Labels;

public class HistoryLabelsAdapter extends LabelsAdapter<SCBean> {

    public HistoryLabelsAdapter(Context context) {
        super(context);
    }

    @Override
    public Labels<SCBean> getLabel(int position) {
        return labels.get(position);
    }

    @Override
    public View createItemView(final int position, ViewGroup parent) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final Labels<SCBean> label = getLabel(position);
        // Inflated with the parent for layout params but not attached; LabelsView adds it itself
        // during layout.
        View view = layoutInflater.inflate(R.layout.nc_search_flow_item, parent, false);
        NcSearchFlowItemBinding binding = DataBindingUtil.bind(view);
        // Without a binding or label data, the bare layout is returned with no text or click
        // listener.
        if (binding != null && label != null && label.getData() != null) {
            binding.setVisible(false);
            SearchStatisticUtils.bindMti(binding.getRoot(), label.getData().getMti());
            binding.setText(label.getData().getName());

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so a listener set after the views were built still
                    // receives the click.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position, label);
                    }
                }
            });
            binding.executePendingBindings();
        }
        return view;
    }
}
